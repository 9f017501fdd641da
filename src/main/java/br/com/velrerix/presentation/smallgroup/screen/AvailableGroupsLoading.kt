/*
 * Marks available-group loading as in progress, the class on the available-groups stream and the
 * extension on the separate available-loading stream.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

class AvailableGroupsLoading(private val viewModel: IxraDorViewModel) {
    suspend operator fun invoke() {
        viewModel.availableGroups.emit(UiState.Processing())
    }
}

suspend fun IxraDorViewModel.emitAvailableLoading() {
    availableLoading.emit(UiState.Processing())
}
