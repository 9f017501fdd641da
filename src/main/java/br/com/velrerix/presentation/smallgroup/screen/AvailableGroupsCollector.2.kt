/*
 * Collects pages of available small groups. Each page is added to the view model's available list
 * along with whether another page exists, and then the page is marked processed on
 * availableLoading.
 */
package br.com.velrerix.presentation.smallgroup.screen

import br.com.velrerix.common.extension.updateValue
import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList
import paging.hasNextPage
import ixrador.SmallGroup
import app.search.state.UiState

class AvailableGroupsCollector(private val model: IxraDorViewModel) :
    FlowCollector<PagedList<SmallGroup>> {
    override suspend fun emit(value: PagedList<SmallGroup>) {
        handleGroups(value)
    }

    // Appends the received page to the current list and publishes it
    private suspend fun handleGroups(value: PagedList<SmallGroup>) {
        model.uiState.updateValue {
            it.copy(
                availableIxraDor = (model.uiState.value.availableIxraDor + value.items).toList(),
                canLoadMoreAvailableGroups = value.meta.hasNextPage()
            )
        }
        model.availableLoading.emit(UiState.Processed(value))
    }
}
