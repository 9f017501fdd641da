/*
 * Receives indication lists from a flow, writes each list into the view model's state, then emits
 * it as processed on the indication flow.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState
import br.com.velrerix.common.extension.update
import kotlinx.coroutines.flow.FlowCollector

class CellIndicationsCollector(
    private val viewModel: CellIndicationViewModel,
) : FlowCollector<List<CellIndicationModel>> {

    override suspend fun emit(value: List<CellIndicationModel>) = emitIndications(value)

    suspend fun emitIndications(list: List<CellIndicationModel>) {
        viewModel.state.update { it.copy(indications = list) }

        // Emitted after the state update, so both always agree.
        viewModel.getCellIndicationFlow().emit(UiState.Processed(list))
    }
}
