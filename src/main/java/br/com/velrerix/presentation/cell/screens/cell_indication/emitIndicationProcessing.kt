/*
 * Emits a processing state on the indication flow that indication results use.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

internal suspend fun CellIndicationViewModel.emitIndicationProcessing() =
    getCellIndicationFlow().emit(UiState.Processing())
