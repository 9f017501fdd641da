/*
 * Reports an include-my-cell failure on cellAllContactFlow as Error, turning a null message into
 * an empty string.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

class IncludeMyCellError(private val model: CellIndicationViewModel) {
    suspend fun run(e: Throwable) {
        model.cellAllContactFlow.emit(UiState.Error(e.message ?: ""))
    }
}
