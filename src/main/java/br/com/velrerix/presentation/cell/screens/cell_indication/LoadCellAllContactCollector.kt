/*
 * Takes the loaded list of contact ids, stores it in the screen state, then reports it as
 * Processed on cellAllIndicationFlow.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState
import br.com.velrerix.common.extension.update
import kotlinx.coroutines.flow.FlowCollector

class LoadCellAllContactCollector(private val model: CellIndicationViewModel) : FlowCollector<List<Long>> {
    override suspend fun emit(value: List<Long>) {
        // The state is updated before the emit, so observers already see the contacts; an empty
        // list leaves contacts empty.
        model.stateFlow.update {
            it.copy(contacts = value)
        }

        model.cellAllIndicationFlow.emit(UiState.Processed(value))
    }
}
