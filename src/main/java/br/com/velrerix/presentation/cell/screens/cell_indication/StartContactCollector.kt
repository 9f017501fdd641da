/*
 * Reacts to a started contact for one cell by removing that cell's contact, adding an indication
 * for it, then signalling success on the contact flow.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState
import kotlinx.coroutines.flow.FlowCollector

class StartContactCollector(
    private val viewModel: CellIndicationViewModel,
    private val cellId: Long,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) = emitContactStarted(value)

    suspend fun emitContactStarted(value: Unit) {
        viewModel.removeCellContactFor(cellId)
        viewModel.addCellIndicationFor(cellId)

        viewModel.getCellContactFlow().emit(UiState.Processed(value))
    }
}
