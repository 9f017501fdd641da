/*
 * Emits a new Processing state on cellAllIndicationFlow while the contact ids load.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

class LoadCellAllContactProcessing(private val model: CellIndicationViewModel) {
    suspend fun run() {
        model.cellAllIndicationFlow.emit(UiState.Processing())
    }
}
