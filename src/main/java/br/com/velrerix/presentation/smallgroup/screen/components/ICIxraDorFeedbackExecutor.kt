/*
 * Turns the UI states of the associate and disassociate operations into on-screen feedback, using
 * one shared loading dialog and one shared toast. Each state drives its own effect, which restarts
 * whenever that state changes. Processing sets the dialog text and shows the dialog. Processed or
 * Error hides the dialog, fills the toast model with a success or error message and raises the
 * toast flag. Because both operations write to the same holders, the most recent change decides
 * what is shown.
 */
package br.com.velrerix.presentation.smallgroup.screen.components

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import br.com.velrerix.StringResources
import br.com.velrerix.uids.widgets.snack_bar.MessageType
import br.com.velrerix.uids.widgets.snack_bar.ToastDialog
import br.com.velrerix.uids.widgets.snack_bar.ToastModel
import ui.loading.LoadingDialog
import app.search.state.UiState

@androidx.compose.runtime.Composable
fun ICIxraDorFeedbackExecutor(
    associateSmallGroupState: UiState<*>,
    disassociateSmallGroupState: UiState<*>,
) {
    val context = LocalContext.current
    // This starts as a default ToastModel and is replaced by each Processed or Error branch before
    // the toast flag is raised.
    var toastModel by remember { mutableStateOf(ToastModel()) }
    // This is kept as a MutableState rather than a delegated value, so ToastDialog receives the
    // holder itself instead of a snapshot of the flag.
    val showToast = remember { mutableStateOf(false) }
    // The setter is destructured so the effect branches can call it like a function.
    val (showLoadingDialog, setShowLoadingDialog) = remember { mutableStateOf(false) }
    var loadingDialogText by remember { mutableStateOf("") }

    // The effect is keyed on the state object, so it runs again only when a different state
    // arrives. For example, Processing shows "adding" text in the dialog, then Processed hides the
    // dialog and raises a success toast.
    LaunchedEffect(key1 = associateSmallGroupState) {
        when (associateSmallGroupState) {
            is UiState.Processed -> {
                setShowLoadingDialog(false)
                toastModel =
                    ToastModel(
                        description = context.getString(StringResources.small_groups_msg_associate_group_success),
                        messageType = MessageType.Success,
                    )
                showToast.value = true
            }
            is UiState.Error -> {
                setShowLoadingDialog(false)
                toastModel =
                    ToastModel(
                        description = context.getString(StringResources.small_groups_msg_associate_group_error),
                        messageType = MessageType.Error,
                    )
                showToast.value = true
            }
            is UiState.Processing -> {
                loadingDialogText = context.getString(StringResources.small_groups_msg_adding_group)
                setShowLoadingDialog(true)
            }
            is UiState.Idle -> {}
        }
    }

    // This uses the same dialog flag as the associate effect, so whichever operation leaves
    // Processing first hides the dialog.
    LaunchedEffect(key1 = disassociateSmallGroupState) {
        when (disassociateSmallGroupState) {
            is UiState.Processed -> {
                setShowLoadingDialog(false)
                toastModel =
                    ToastModel(
                        description = context.getString(StringResources.small_groups_msg_disassociate_group_success),
                        messageType = MessageType.Success,
                    )
                showToast.value = true
            }
            is UiState.Error -> {
                setShowLoadingDialog(false)
                toastModel =
                    ToastModel(
                        description = context.getString(StringResources.small_groups_msg_disassociate_group_error),
                        messageType = MessageType.Error,
                    )
                showToast.value = true
            }
            is UiState.Processing -> {
                loadingDialogText = context.getString(StringResources.small_groups_msg_removing_group)
                setShowLoadingDialog(true)
            }
            is UiState.Idle -> {}
        }
    }

    // The dialog follows the flag and text set by whichever effect ran last.
    LoadingDialog(
        loading = showLoadingDialog,
        message = loadingDialogText,
    )

    // The toast reads title, description and type from the current model, and visibility from the
    // shared flag.
    ToastDialog(
        title = toastModel.title,
        description = toastModel.description,
        messageType = toastModel.messageType,
        showToast = showToast,
    )
}
