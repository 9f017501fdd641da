package br.com.velrerix.presentation.smallgroup.screen

import br.com.velrerix.common.extension.update
import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList
import paging.hasNextPage
import smallgroup.SmallGroup
import app.search.state.UiState
import ixrador.ui.IxraDorUi

class AvailableGroupsCollector(private val viewModel: IxraDorViewModel) : FlowCollector<PagedList<SmallGroup>> {
    override suspend fun emit(value: PagedList<SmallGroup>) {
        // The page replaces the available list rather than appending; canLoadMoreAvailableGroups
        // follows the page's meta.
        viewModel.uiState.update { it.applyAvailableState(value) }
        viewModel.availableGroups.emit(UiState.Processed(value))
    }

    private fun IxraDorUi.applyAvailableState(page: PagedList<SmallGroup>): IxraDorUi {
        return copy(
            availableIxraDor = page.items,
            canLoadMoreAvailableGroups = page.meta.hasNextPage(),
        )
    }
}
