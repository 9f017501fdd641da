/*
 * Emits a processing state on approved-more, the stream its collector and error counterparts also
 * report to.
 */
package br.com.velrerix.presentation.smallgroup.screen

import app.search.state.UiState

class AssociateSmallGroupLoading(private val viewModel: IxraDorViewModel) {
    suspend operator fun invoke() {
        viewModel.approvedMore.emit(UiState.Processing())
    }
}
