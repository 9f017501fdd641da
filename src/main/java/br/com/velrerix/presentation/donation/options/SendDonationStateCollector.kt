/*
 * Turns send-donation UI states into dialogs on DonationsFragment and tracks the one on screen in
 * fragment.currentDialog.
 */
package br.com.velrerix.presentation.donation.options

import kotlinx.coroutines.flow.FlowCollector
import app.search.state.UiState

class SendDonationStateCollector(private val fragment: DonationsFragment
): FlowCollector<UiState> {

    override suspend fun emit(value: UiState) = handleState(value)

    private fun handleState(value: UiState) {
        // Processing, Processed and Error each dismiss the current dialog before replacing it with
        // a new one from blockedUserComponent and showing it, so no earlier dialog is left open
        // and unreferenced. Any other state leaves the current dialog as it is.
        when (value) {
            is UiState.Processing -> {
                fragment.currentDialog?.dismiss()
                fragment.currentDialog = fragment.blockedUserComponent.createLoadingDialog()
                fragment.currentDialog?.show()
            }
            is UiState.Processed -> {
                fragment.currentDialog?.dismiss()
                fragment.currentDialog = fragment.blockedUserComponent.createSuccessDialog()
                fragment.currentDialog?.show()
            }
            is UiState.Error -> {
                fragment.currentDialog?.dismiss()
                fragment.currentDialog = fragment.blockedUserComponent.createErrorDialog()
                fragment.currentDialog?.show()
            }
            else -> Unit
        }
    }
}
