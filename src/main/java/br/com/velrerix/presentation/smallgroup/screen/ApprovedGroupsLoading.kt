/*
 * Marks approved-group loading as in progress, the class on the approved-groups stream and the
 * extension on the separate approved-loading stream.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

class ApprovedGroupsLoading(private val viewModel: IxraDorViewModel) {
    suspend operator fun invoke() {
        viewModel.approvedGroups.emit(UiState.Processing())
    }
}

suspend fun IxraDorViewModel.emitApprovedLoading() {
    approvedLoading.emit(UiState.Processing())
}
