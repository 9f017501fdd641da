/*
 * Each Unit value first triggers model.addCellContactFor with the stored cellId, then is emitted
 * as Processed on cellAllContactFlow.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState
import kotlinx.coroutines.flow.FlowCollector

class IncludeMyCellCollector(private val model: CellIndicationViewModel, private val cellId: Long) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        model.addCellContactFor(cellId)

        model.cellAllContactFlow.emit(UiState.Processed(value))
    }
}
