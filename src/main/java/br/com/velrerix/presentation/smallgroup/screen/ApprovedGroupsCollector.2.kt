/*
 * Collects pages of approved small groups from a flow. Each page is merged into the view model's
 * UI state, and then the page is reported as processed on approvedLoading.
 */
package br.com.velrerix.presentation.smallgroup.screen

import br.com.velrerix.common.extension.updateValue
import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList
import paging.hasNextPage
import ixrador.SmallGroup
import app.search.state.UiState

class ApprovedGroupsCollector(private val model: IxraDorViewModel) :
    FlowCollector<PagedList<SmallGroup>> {
    override suspend fun emit(value: PagedList<SmallGroup>) {
        handleGroups(value)
    }

    // Appends the received page to the current list and publishes it
    private suspend fun handleGroups(value: PagedList<SmallGroup>) {
        // The list is merged before approvedLoading is notified. For example, 20 held items plus a
        // 10-item page give 30.
        model.uiState.updateValue {
            it.copy(
                canLoadMoreApprovedGroups = value.meta.hasNextPage(),
                approvedIxraDor = (model.uiState.value.approvedIxraDor + value.items).toList()
            )
        }
        model.approvedLoading.emit(UiState.Processed(value))
    }
}
