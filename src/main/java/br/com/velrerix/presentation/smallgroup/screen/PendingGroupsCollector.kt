/*
 * Collects pages of pending small group memberships, imported under the SmallGroup alias. Each
 * page goes into the view model's pending list and load-more flag, and then its items are emitted
 * as processed on pendingGroups.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.compose.state.update as updateValue
import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList
import c9.hasNextPage
import smallgroup.membership.SmallGroupMembership as SmallGroup
import app.search.state.UiState

class PendingGroupsCollector(private val model: IxraDorViewModel) :
    FlowCollector<PagedList<SmallGroup>> {
    override suspend fun emit(value: PagedList<SmallGroup>) {
        handleGroups(value)
    }

    // Appends the received page to the current list and publishes it
    private suspend fun handleGroups(value: PagedList<SmallGroup>) {
        model.uiState.updateValue {
            it.copy(
                canLoadMorePendingGroups = value.meta.hasNextPage(),
                pendingIxraDor = (model.uiState.value.pendingIxraDor + value.items).toList()
            )
        }
        // The approved and available collectors wrap the whole page, but only the item list is
        // wrapped here.
        model.pendingGroups.emit(UiState.Processed(value.items))
    }
}
