/*
 * Adapts ResultDialog for errors with one button; it passes DialogProperties() so back and outside
 * taps also dismiss, and both paths call onDismiss.
 */
package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.ui.widgets.CustomLargeButton
import dialog.ResultDialog

/**
 * Error dialog shown while isError is true: icon, title, description and one button; the button
 * and a dismiss request both call onDismiss.
 */
@Composable
fun showErrorDialog(
    title: String,
    description: String,
    icon: @Composable () -> Unit,
    isError: Boolean,
    onDismiss: () -> Unit,
    buttonText: String,
) {
    // The trailing lambda fills ResultDialog's button slot.
    ResultDialog(isError, onDismiss, icon, title, description, DialogProperties()) {
        CustomLargeButton(text = buttonText, onClick = onDismiss)
    }
}
