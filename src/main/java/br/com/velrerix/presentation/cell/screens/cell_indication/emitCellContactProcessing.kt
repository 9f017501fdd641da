/*
 * Emits a processing state on the all-indications flow, which contact results also use.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

internal suspend fun CellIndicationViewModel.emitCellContactProcessing() =
    getCellAllIndicationFlow().emit(UiState.Processing())
