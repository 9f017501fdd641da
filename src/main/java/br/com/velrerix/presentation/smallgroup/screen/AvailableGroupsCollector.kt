/*
 * Turns each page of available small groups into screen state: the page's items and next-page flag
 * go into the UI state before the items are published as processed on the available-groups stream.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.compose.state.update
import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList
import c9.hasNextPage
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import app.search.state.UiState
import ixrador.ui.IxraDorUI as IxraDorUi

class AvailableGroupsCollector(private val viewModel: IxraDorViewModel) : FlowCollector<PagedList<SmallGroup>> {
    override suspend fun emit(value: PagedList<SmallGroup>) {
        viewModel.uiState.update { it.applyAvailableState(value) }
        viewModel.availableGroups.emit(UiState.Processed(value.items))
    }

    /**
     * Because copy overwrites the field, each new page replaces the available list held in the UI
     * state rather than adding to it.
     */
    private fun IxraDorUi.applyAvailableState(page: PagedList<SmallGroup>): IxraDorUi {
        return copy(
            availableIxraDor = page.items,
            canLoadMoreAvailableGroups = page.meta.hasNextPage(),
        )
    }
}
