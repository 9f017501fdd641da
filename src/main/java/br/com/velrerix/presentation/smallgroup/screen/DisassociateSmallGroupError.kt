/*
 * Publishes any throwable passed in as an error on the pending-more stream; a null message becomes
 * empty text.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

class DisassociateSmallGroupError(private val viewModel: IxraDorViewModel) {
    suspend operator fun invoke(e: Throwable) {
        viewModel.pendingMore.emit(UiState.Error(e.message ?: ""))
    }
}
