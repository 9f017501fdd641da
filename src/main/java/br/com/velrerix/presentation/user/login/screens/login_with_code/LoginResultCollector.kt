/*
 * Maps each UiState the login flow emits to a screen effect. Processing opens the loading dialog.
 * Processed closes it and calls the success callback. Error closes it and shows an error snack
 * bar. As a FlowCollector it is handed to Flow.collect, and emit passes every value to
 * handleLoginState.
 */
package br.com.velrerix.presentation.user.login.screens.login_with_code

import android.content.Context
import br.com.velrerix.R
import br.com.velrerix.uids.widgets.snack_bar.SnackBarState
import br.com.velrerix.uids.widgets.snack_bar.MessageType
import kotlinx.coroutines.flow.FlowCollector
import app.search.state.UiState

class LoginResultCollector(
    private val setShowLoadingDialog: (Boolean) -> Unit,
    private val toastManager: SnackBarState,
    private val context: Context,
    private val onLoginSuccessfully: () -> Unit,
) : FlowCollector<UiState<*>> {
    override suspend fun emit(value: UiState<*>) {
        handleLoginState(value)
    }

    private fun handleLoginState(state: UiState<*>) {
        // Idle changes nothing, so the dialog keeps whatever state it had before.
        when (state) {
            is UiState.Idle -> Unit
            is UiState.Processing -> setShowLoadingDialog(true)
            is UiState.Processed -> {
                setShowLoadingDialog(false)
                onLoginSuccessfully.invoke()
            }
            is UiState.Error -> {
                setShowLoadingDialog(false)
                // A blank message is turned into null, so only the generic error title is shown.
                toastManager.show(
                    context.getString(R.string.login_with_code_generic_error_title),
                    state.message.takeIf { it.isNotBlank() },
                    MessageType.Error
                )
            }
        }
    }
}
