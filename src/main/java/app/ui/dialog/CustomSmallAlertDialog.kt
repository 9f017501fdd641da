/*
 * Wraps the Material AlertDialog into a two-button prompt. The caller holds its visibility in
 * state, passes it in as visible and updates it from onVisibleChange.
 */
package app.ui.dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * A small confirmation dialog: a description and two buttons. It shows while visible is true; either
 * button (or a tap outside) closes it through onVisibleChange(false) after its own action.
 */
@Composable
fun CustomSmallAlertDialog(
    description: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    onButtonPrimaryClick: () -> Unit,
    onButtonSecondaryClick: () -> Unit,
    visible: Boolean,
    onVisibleChange: (Boolean) -> Unit,
) {
    if (visible) {
        // The primary action is wired to the dismissButton slot and the secondary action to
        // confirmButton. Each click runs its action first and then hides the dialog.
        AlertDialog(
            onDismissRequest = { onVisibleChange(false) },
            text = { Text(description) },
            dismissButton = {
                TextButton(onClick = {
                    onButtonPrimaryClick()
                    onVisibleChange(false)
                }) { Text(primaryButtonText) }
            },
            confirmButton = {
                TextButton(onClick = {
                    onButtonSecondaryClick()
                    onVisibleChange(false)
                }) { Text(secondaryButtonText) }
            },
        )
    }
}
