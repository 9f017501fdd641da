/*
 * Each subtype carries only what its action needs: a query string for filtering and for each of
 * the three list pages, a membership for leaving or selecting, and two URI strings for joining.
 * Each page event has its own query, so one list can be reloaded without the others.
 */
package ixrador.ui

import smallgroup.membership.SmallGroupMembership

/**
 * What the small-group screen asks of IxraDorViewModel: filter, join (user and group resource
 * URIs), leave a membership, pick the membership to leave (the approved section asks before leaving), and the first page of each list for a query.
 */
sealed interface IxraDorEvent {
    data class Filter(val query: String) : IxraDorEvent
    data class Associate(val first: String, val second: String) : IxraDorEvent
    data class Disassociate(val membership: SmallGroupMembership) : IxraDorEvent
    data class AvailablePage(val query: String) : IxraDorEvent
    data class PendingPage(val query: String) : IxraDorEvent
    data class ApprovedPage(val query: String) : IxraDorEvent
    data class SelectSmallGroupToDelete(val membership: SmallGroupMembership) : IxraDorEvent
}
