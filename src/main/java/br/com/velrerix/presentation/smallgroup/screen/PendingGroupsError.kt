/*
 * Reports a failure on pendingGroups, and a null exception message becomes empty.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

suspend fun IxraDorViewModel.emitPendingGroupsError(e: Throwable) {
    pendingGroups.emit(UiState.Error(message = e.message.orEmpty()))
}
