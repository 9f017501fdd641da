/*
 * Reports approved-group failures as error states, the class on the approved-groups stream and the
 * extension on the separate approved-loading stream; a null message becomes empty text.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

class ApprovedGroupsError(private val viewModel: IxraDorViewModel) {
    suspend operator fun invoke(e: Throwable) {
        viewModel.approvedGroups.emit(UiState.Error(e.message ?: ""))
    }
}

suspend fun IxraDorViewModel.emitApprovedError(e: Throwable) {
    approvedLoading.emit(UiState.Error(message = e.message.orEmpty()))
}
