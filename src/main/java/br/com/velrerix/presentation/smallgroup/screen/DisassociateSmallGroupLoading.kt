/*
 * Emits a processing state on pending-more, the stream its collector and error counterparts also
 * report to.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

class DisassociateSmallGroupLoading(private val viewModel: IxraDorViewModel) {
    suspend operator fun invoke() {
        viewModel.pendingMore.emit(UiState.Processing())
    }
}
