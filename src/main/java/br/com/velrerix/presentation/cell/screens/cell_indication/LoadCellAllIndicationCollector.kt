/*
 * Takes the loaded list of indication ids, stores it in the screen state, then reports it as
 * Processed on cellIndicationFlow.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState
import br.com.velrerix.common.extension.update
import kotlinx.coroutines.flow.FlowCollector

class LoadCellAllIndicationCollector(private val model: CellIndicationViewModel) : FlowCollector<List<Long>> {
    override suspend fun emit(value: List<Long>) {
        // The copy changes only indications; it runs before the emit, so observers already see the
        // new list.
        model.stateFlow.update {
            it.copy(indications = value)
        }

        model.cellIndicationFlow.emit(UiState.Processed(value))
    }
}
