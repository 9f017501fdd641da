/*
 * Signals on pendingGroups that pending groups are being fetched.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

suspend fun IxraDorViewModel.emitPendingGroupsLoading() {
    pendingGroups.emit(UiState.Processing())
}
