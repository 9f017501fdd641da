/*
 * Reports an indication-loading failure on cellIndicationFlow as Error, turning a null message
 * into an empty string.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

class LoadCellAllIndicationError(private val model: CellIndicationViewModel) {
    suspend fun run(e: Throwable) {
        model.cellIndicationFlow.emit(UiState.Error(e.message ?: ""))
    }
}
