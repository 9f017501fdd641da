/*
 * Builds the screen where a user enters an email to request a code. The view model's `events` flow
 * is collected as a `UiState`, and a `LaunchedEffect` turns it into three local flags for the
 * loading, success and error dialogs. The form reads its data from `viewModel.state` and sends
 * each edit and the submit back through `onEvent`. Dismissing the success dialog also runs
 * `onBackPressed`, which leaves the screen.
 */
package br.com.velrerix.presentation.user.login.screens.retrieve_code

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.velrerix.R
import retrievecode.RetrieveCodeEvent
import retrievecode.RetrieveCodeUI
import app.login.emailsent.ICEmailSentSuccess
import app.login.emailsent.showEmailSentError
import app.ui.textfield.AppTextField
import button.ICButton
import app.search.state.UiState
import textstyle.bold
import theme2.VelreRixTheme
import app.topbar.TopBarComposable as topBar
import ui.loading.LoadingDialog
import org.koin.androidx.compose.koinViewModel

@Composable
fun RetrieveCodeScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    viewModel: RetrieveCodeViewModel = koinViewModel(),
) {
    Scaffold(
        topBar = { topBar("", onBackPressed = onBackPressed) },
    ) { paddingValues ->
        Box(
            modifier = modifier.padding(paddingValues),
        ) {
            // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED,
            // and reading `.value` here recomposes the screen on each new state.
            val retrieveCodeState = viewModel.events.collectAsStateWithLifecycle().value

            // `remember` keeps these flags across recompositions. Destructuring splits each
            // `MutableState` into its current value and its setter.
            val (showSuccessDialog, setShowSuccessDialog) = remember { mutableStateOf(false) }
            val (showErrorDialog, setShowErrorDialog) = remember { mutableStateOf(false) }
            val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }

            // The effect restarts only when the keyed state changes by equality, so after a dialog
            // is dismissed it is not reopened unless a different state arrives.
            LaunchedEffect(retrieveCodeState) {
                when (retrieveCodeState) {
                    is UiState.Processed<Unit> -> {
                        // Loading is hidden before the result dialog opens, so the two never show
                        // at once.
                        setShowLoadingDialog(false)
                        setShowSuccessDialog(true)
                    }

                    is UiState.Error -> {
                        setShowLoadingDialog(false)
                        setShowErrorDialog(true)
                    }

                    is UiState.Processing -> {
                        // `Processing` only switches loading on. A later `Processed` or `Error`
                        // switches it off, and `Idle` leaves every flag as it is.
                        setShowLoadingDialog(true)
                    }

                    is UiState.Idle -> Unit
                }
            }

            showEmailSentError(
                dismissCallback = { setShowErrorDialog(false) },
                showDialog = showErrorDialog,
            )

            // Dismissing the success dialog clears its flag and then navigates back.
            ICEmailSentSuccess(
                onDismissRequest = {
                    setShowSuccessDialog(false)
                    onBackPressed.invoke()
                },
                visible = showSuccessDialog,
            )
            LoadingDialog(
                loading = showLoadingDialog,
                message = stringResource(R.string.loading),
            )
            // Form contents come from `state`, kept apart from `events`, which only drive the
            // dialogs above.
            val retrieveCodeUi = viewModel.state.value
            RetrieveCodeView(retrieveCodeUi = retrieveCodeUi, onEvent = viewModel::onEvent)
        }
    }
}

@Composable
fun RetrieveCodeView(
    modifier: Modifier = Modifier,
    retrieveCodeUi: RetrieveCodeUI,
    onEvent: (RetrieveCodeEvent) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(VelreRixTheme.colors.background),
    ) {
        Column(
            modifier = Modifier.padding(all = VelreRixTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
        ) {
            // `weight(1f)` makes this box fill the height left in the column. The text block is
            // centred in that space and the button stays at the bottom.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.large),
                ) {
                    Text(
                        text = stringResource(R.string.login_retrieve_code_screen_title),
                        color = VelreRixTheme.colors.primary,
                        style = VelreRixTheme.typography.title.large.bold(),
                    )

                    Text(
                        text = stringResource(R.string.login_retrieve_code_screen_hint),
                        color = VelreRixTheme.colors.secondary,
                        style = VelreRixTheme.typography.body.medium,
                    )

                    // The field is controlled: each keystroke is sent as `EmailChanged`, and the
                    // shown text is whatever the view model puts back in `retrieveCodeUi.email`.
                    AppTextField(
                        value = retrieveCodeUi.email,
                        onValueChange = {
                            onEvent(RetrieveCodeEvent.EmailChanged(it))
                        },
                        label = stringResource(R.string.label_email),
                        placeholder = stringResource(R.string.label_type_email),
                        suffix = retrieveCodeUi.emailError,
                        isError = retrieveCodeUi.emailError != null,
                    )
                }
            }

            // `Submit` carries no data, so the view model must act on the email it already holds.
            ICButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.login_retrieve_code_button_text),
                onClick = {
                    onEvent(
                        RetrieveCodeEvent.Submit,
                    )
                },
            )
        }
    }
}
