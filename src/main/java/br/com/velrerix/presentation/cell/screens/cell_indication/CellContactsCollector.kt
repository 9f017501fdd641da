/*
 * Receives contact lists from a flow, stores each list in the view model's UI state, then
 * republishes it as processed.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState
import br.com.velrerix.common.extension.update
import kotlinx.coroutines.flow.FlowCollector

class CellContactsCollector(
    private val viewModel: CellIndicationViewModel,
) : FlowCollector<List<CellContactModel>> {

    override suspend fun emit(value: List<CellContactModel>) = emitContacts(value)

    suspend fun emitContacts(list: List<CellContactModel>) {
        viewModel.uiState.update { it.copy(contacts = list) }

        // Emitted after the state update, so observers find the contacts already stored.
        viewModel.cellAllIndicationFlow.emit(UiState.Processed(list))
    }
}
