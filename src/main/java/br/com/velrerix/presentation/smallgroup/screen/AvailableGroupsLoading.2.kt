package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

/**
 * Signals the available-groups request has started, before any page arrives.
 */
suspend fun IxraDorViewModel.emitAvailableLoading() {
    availableLoading.emit(UiState.Processing())
}
