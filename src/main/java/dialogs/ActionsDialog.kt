/*
 * Adapts ResultDialog for action dialogs; the default DialogProperties() passed here allow back
 * and outside taps to request dismissal, unlike ResultDialog's own default.
 */
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import dialog.ResultDialog

/**
 * Dialog shown while show is true: icon, title, optional text and the caller's buttons; a dismiss
 * request (back or outside tap) calls onDismissRequest.
 */
@Composable
fun ActionsDialog(
    icon: @Composable () -> Unit,
    title: String,
    text: String? = null,
    buttons: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    show: Boolean,
) {
    // Arguments are positional in ResultDialog's order, with show as the visibility flag and text
    // as the description.
    ResultDialog(show, onDismissRequest, icon, title, text, DialogProperties(), buttons)
}
