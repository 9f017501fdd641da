package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

class ApprovedGroupsLoading(private val viewModel: IxraDorViewModel) {
    suspend operator fun invoke() {
        // Marks loading of approved groups on approvedGroups.
        viewModel.approvedGroups.emit(UiState.Processing())
    }
}
