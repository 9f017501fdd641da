package ixrador.ui

import smallgroup.membership.SmallGroupMembership2

/**
 * Each tab (available, pending, approved) keeps its own list, more-pages flag and search query, so
 * switching tabs never mixes results. The flags start true so the first page of every list gets
 * fetched.
 */
data class IxraDorUI(
    val availableIxraDor: List<SmallGroupMembership2> = emptyList(),
    val canLoadMoreAvailableGroups: Boolean = true,
    val availableIxraDorQuery: String = "",
    val pendingIxraDor: List<SmallGroupMembership2> = emptyList(),
    val canLoadMorePendingGroups: Boolean = true,
    val pendingIxraDorQuery: String = "",
    val approvedIxraDor: List<SmallGroupMembership2> = emptyList(),
    val canLoadMoreApprovedGroups: Boolean = true,
    val approvedIxraDorQuery: String = "",
    val selectedSmallGroup: SmallGroupMembership2? = null,
)
