/*
 * Emits a new Processing state on cellIndicationFlow while the indication ids load.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

class LoadCellAllIndicationProcessing(private val model: CellIndicationViewModel) {
    suspend fun run() {
        model.cellIndicationFlow.emit(UiState.Processing())
    }
}
