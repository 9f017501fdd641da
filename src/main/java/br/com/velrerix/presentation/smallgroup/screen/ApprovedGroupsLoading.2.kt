package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

/**
 * Signals the approved-groups request has started, before any page arrives.
 */
suspend fun IxraDorViewModel.emitApprovedLoading() {
    approvedLoading.emit(UiState.Processing())
}
