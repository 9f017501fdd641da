/*
 * Takes each page of pending small-group tag holders from a flow and pushes it into the view
 * model. The UI state's pending list is replaced, not appended, and its load-more flag is updated.
 * Then a Processed state carrying the page goes out on the pending-loading stream.
 */
package br.com.velrerix.presentation.smallgroup.screen

import br.com.velrerix.common.extension.update
import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList
import paging.hasNextPage
import ixrador.SmallGroupTagHolder
import ixrador.ui.IxraDorUi
import app.search.state.UiState

class PendingGroupsCollector(
    private val viewModel: IxraDorViewModel,
) : FlowCollector<PagedList<SmallGroupTagHolder>> {
    private fun applyPendingGroups(
        value: PagedList<SmallGroupTagHolder>,
        it: IxraDorUi,
    ): IxraDorUi =
        it.copy(
            pendingIxraDor = value.items,
            canLoadMorePendingGroups = hasNextPage(value.meta),
        )

    private suspend fun updateAndEmit(value: PagedList<SmallGroupTagHolder>) {
        viewModel.uiState.update { applyPendingGroups(value, it) }
        // This is sent only after the UI state update above has returned.
        viewModel.pendingLoading.emit(UiState.Processed(value))
    }

    override suspend fun emit(value: PagedList<SmallGroupTagHolder>) {
        updateAndEmit(value)
    }
}
