/*
 * Builds the sign-in-with-code screen. LoginWithCodeScreen owns the loading-dialog flag and the
 * snack bar state, collects the view model's events through LoginResultCollector, and leaves
 * rendering to the stateless LoginWithCodeView. The view forwards user input as LoginCodeEvent
 * values to the view model's onEvent and navigation requests as LoginGraph values to onNavigate.
 * Typing goes through onCodeSubmitted, which reports every code change and hides the keyboard once
 * five characters are entered. The sign-in button sends Submit separately.
 */
package br.com.velrerix.presentation.user.login.screens.login_with_code

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import br.com.velrerix.R
import br.com.velrerix.common.extension.getActivity
import logincode.LoginCodeEvent
import br.com.velrerix.uids.widgets.snack_bar.ICToast
import br.com.velrerix.uids.widgets.snack_bar.SnackBarState
import app.ui.widgets.CustomLargeButton
import app.ui.textfield.ICTextCode
import ui.loading.LoadingDialog
import utils.KeyboardUtils
import navigation2.LoginGraph
import org.koin.compose.viewmodel.koinViewModel
import textstyle.bold
import theme2.VelreRixTheme as DrawableResources

@Composable
fun LoginWithCodeScreen(
    modifier: Modifier = Modifier,
    onNavigate: (LoginGraph) -> Unit,
    viewModel: LoginCodeViewModel = koinViewModel(),
    onLoginSuccessfully: () -> Unit,
) {
    // The collector sets this flag and LoadingDialog reads it, so each change recomposes the
    // dialog open or closed.
    var showLoadingDialog by remember { mutableStateOf(false) }
    // Remembered so that ICToast and the collector share the same snack bar state across
    // recompositions.
    val toastManager = remember { SnackBarState() }
    val context = LocalContext.current

    LoadingDialog(showLoadingDialog, stringResource(R.string.loading))
    ICToast(toastManager)

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. The collector keeps the context and onLoginSuccessfully captured at that
    // first run.
    LaunchedEffect(Unit) {
        viewModel.events.collect(LoginResultCollector(
            setShowLoadingDialog = { showLoadingDialog = it },
            toastManager = toastManager,
            context = context,
            onLoginSuccessfully = onLoginSuccessfully
        ))
    }

    LoginWithCodeView(
        modifier = modifier,
        onNavigate = onNavigate,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun LoginWithCodeView(
    modifier: Modifier = Modifier,
    onNavigate: (LoginGraph) -> Unit,
    onEvent: (LoginCodeEvent) -> Unit,
) {
    val context = LocalContext.current

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = DrawableResources.colors.background),
    ) {
        Column(
            modifier = modifier.padding(DrawableResources.spacing.mediumMargin),
        ) {
            // Weight 1f gives this box all the height left over after the button column. That
            // centres the logo and code input and pushes the buttons to the bottom.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(DrawableResources.spacing.mediumMargin),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_logo_app),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = DrawableResources.spacing.mediumMargin)
                    )

                    Spacer(modifier = Modifier.height(DrawableResources.spacing.mediumMargin))

                    Text(
                        text = stringResource(R.string.login_with_code_screen_title),
                        style = DrawableResources.typography.title.large.bold(),
                        color = DrawableResources.colors.onSurface
                    )
                    Text(
                        text = stringResource(R.string.login_with_code_screen_hint),
                        style = DrawableResources.typography.body.large,
                        color = DrawableResources.colors.onSurfaceVariant
                    )

                    // Each change goes through onCodeSubmitted. The 5 here must match the length
                    // checked there, or the keyboard would hide early or never.
                    ICTextCode(
                        maxLength = 5,
                        onValueChanged = { onCodeSubmitted(onEvent, context, it) }
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(DrawableResources.spacing.defaultMargin)
            ) {
                // Submit carries no code, so the view model depends on the value stored from
                // earlier CodeChanged events.
                CustomLargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.login_hint_sign_in),
                    onClick = { onEvent.emitSignInEvent() }
                )

                // This button goes through onNavigate rather than onEvent, so the view model is
                // not involved in opening the retrieve-code screen.
                CustomLargeButton(
                    hasBorder = true,
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.login_retrieve_code_screen_title),
                    onClick = { onNavigate.emitRetrieveCodeEvent() }
                )
            }
        }
    }
}

fun ((LoginCodeEvent) -> Unit).emitSignInEvent() {
    invoke(LoginCodeEvent.Submit)
}

/**
 * Uses the same extension pattern as emitSignInEvent, asking the caller to move to the
 * RetrieveCode destination.
 */
fun ((LoginGraph) -> Unit).emitRetrieveCodeEvent() {
    invoke(LoginGraph.RetrieveCode)
}

fun onCodeSubmitted(
    onEvent: (LoginCodeEvent) -> Unit,
    context: Context,
    code: String,
) {
    // Every change is reported, including partial and shortened codes, so the view model always
    // holds the latest text.
    onEvent.invoke(LoginCodeEvent.CodeChanged(code))
    // Hide the keyboard once the whole code has been typed
    if (code.length == 5) {
        KeyboardUtils.hideKeyboard(context.getActivity())
    }
}
