/*
 * Emits a new Processing state on cellAllContactFlow to mark include-my-cell work as under way.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

class IncludeMyCellProcessing(private val model: CellIndicationViewModel) {
    suspend fun run() {
        model.cellAllContactFlow.emit(UiState.Processing())
    }
}
