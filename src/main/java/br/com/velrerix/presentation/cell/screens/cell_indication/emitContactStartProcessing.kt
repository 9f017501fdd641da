/*
 * Emits a processing state on the contact flow that StartContactCollector completes.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

internal suspend fun CellIndicationViewModel.emitContactStartProcessing() =
    getCellContactFlow().emit(UiState.Processing())
