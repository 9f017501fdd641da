/*
 * Adapts ResultDialog to a simpler signature: callers pass two button composables, which are
 * stacked in a column 8 dp apart below the dialog's text.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import dialog.ResultDialog

/**
 * A result dialog (icon, title, text) with up to two button slots, shown while showDialog is true;
 * back and a tap outside call onDismiss.
 */
@Composable
fun CustomAlertDialog(
    dialogIcon: @Composable () -> Unit,
    dialogTitle: String,
    dialogText: String,
    firstButtonComponent: @Composable () -> Unit,
    secondButtonComponent: @Composable () -> Unit,
    showDialog: Boolean,
    onDismiss: () -> Unit,
) {
    ResultDialog(showDialog, onDismiss, dialogIcon, dialogTitle, dialogText, properties = DialogProperties()) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            firstButtonComponent()
            // Both slots are always composed, so pass an empty lambda for a one-button dialog.
            secondButtonComponent()
        }
    }
}
