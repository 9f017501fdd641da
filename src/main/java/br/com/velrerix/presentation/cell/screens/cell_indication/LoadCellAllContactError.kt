/*
 * Reports a contact-loading failure on cellAllIndicationFlow as Error, turning a null message into
 * an empty string.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

class LoadCellAllContactError(private val model: CellIndicationViewModel) {
    suspend fun run(e: Throwable) {
        model.cellAllIndicationFlow.emit(UiState.Error(e.message ?: ""))
    }
}
