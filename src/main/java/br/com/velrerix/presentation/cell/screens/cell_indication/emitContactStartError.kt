/*
 * Publishes a failure on the contact flow, turning a null message into an empty one.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import app.search.state.UiState

internal suspend fun CellIndicationViewModel.emitContactStartError(e: Throwable) =
    getCellContactFlow().emit(UiState.Error(e.message ?: ""))
