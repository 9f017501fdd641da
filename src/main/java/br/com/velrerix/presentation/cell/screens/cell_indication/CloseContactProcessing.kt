/*
 * Emits a new Processing state on nomenclatureFlow to mark close-contact work as under way.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

class CloseContactProcessing(private val model: CellIndicationViewModel) {
    suspend fun run() {
        model.nomenclatureFlow.emit(UiState.Processing())
    }
}
