/*
 * Reports a close-contact failure on nomenclatureFlow as Error, turning a null message into an
 * empty string.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

class CloseContactError(private val model: CellIndicationViewModel) {
    suspend fun run(e: Throwable) {
        model.nomenclatureFlow.emit(UiState.Error(e.message ?: ""))
    }
}
