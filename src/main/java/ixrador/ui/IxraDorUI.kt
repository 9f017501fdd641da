/*
 * Immutable screen state for three small-group lists (available groups, pending memberships and
 * approved memberships), plus one selected membership and a filter string.
 */
package ixrador.ui

import br.com.velrerix.domain.model.smallgroup.SmallGroup
import smallgroup.membership.SmallGroupMembership as SmallGroupMembership2

/**
 * Each list has its own search query and load-more flag; the defaults give empty lists and
 * queries, no selection, and every load-more flag true.
 */
data class IxraDorUI(
    val availableIxraDor: List<SmallGroup> = emptyList(),
    val canLoadMoreAvailableGroups: Boolean = true,
    val availableIxraDorQuery: String = "",
    val pendingIxraDor: List<SmallGroupMembership2> = emptyList(),
    val canLoadMorePendingGroups: Boolean = true,
    val pendingIxraDorQuery: String = "",
    val approvedIxraDor: List<SmallGroupMembership2> = emptyList(),
    val canLoadMoreApprovedGroups: Boolean = true,
    val approvedIxraDorQuery: String = "",
    val selectedSmallGroup: SmallGroupMembership2? = null,
    val filter: String = "",
)
