/*
 * Marks pendingLoading as processing, which is separate from the pendingGroups stream.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

suspend fun IxraDorViewModel.emitPendingLoading() {
    pendingLoading.emit(UiState.Processing())
}
