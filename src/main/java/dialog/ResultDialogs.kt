/*
 * Builds result dialogs in Compose. The two public wrappers fill in ResultDialog, which draws a
 * card only while its flag is true and hands dismiss requests to its callback.
 * BlockingResultDialog passes the button's click as both the button action and the dismiss
 * callback, whereas DescriptionTextButtonDialog lets the caller supply the whole button area. The
 * default DialogProperties turn off back and outside dismissal, so the caller must set the flag to
 * false to close the dialog.
 */
package dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.widgets.CustomLargeButton

/**
 * Result dialog shown while isVisible is true: icon, title and one button. Back and outside taps
 * do not close it; only the button (onButtonClick) does.
 */
@Composable
fun BlockingResultDialog(
    isVisible: Boolean,
    title: String,
    onButtonClick: () -> Unit,
    icon: @Composable () -> Unit,
    buttonText: String,
) {
    // onButtonClick also serves as the dismiss callback, but with the default properties the
    // Dialog never calls it, so only the button does.
    ResultDialog(isVisible, onButtonClick, icon, title, null, button = {
        CustomLargeButton(text = buttonText, onClick = onButtonClick)
    })
}

/**
 * Result dialog shown while isVisible is true: icon, title, description and the caller's button
 * content. Back and outside taps do not close it.
 */
@Composable
fun DescriptionTextButtonDialog(
    isVisible: Boolean,
    title: String,
    description: String,
    onButtonClick: () -> Unit,
    icon: @Composable () -> Unit,
    textButtonContent: @Composable () -> Unit,
) {
    // Here onButtonClick is only the dismiss callback; textButtonContent wires its own clicks, so
    // those reach onButtonClick only if the content calls it.
    ResultDialog(isVisible, onButtonClick, icon, title, description, button = textButtonContent)
}

/**
 * Shown while isVisible is true: icon, title, optional description and the button content. By
 * default back and outside taps do not close it.
 */
@Composable
internal fun ResultDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    icon: @Composable () -> Unit,
    title: String,
    description: String?,
    properties: DialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    button: @Composable () -> Unit,
) {
    // The dialog appears when a recomposition sees isVisible true and goes away when one sees it
    // false; nothing here changes the flag, so the caller's state must.
    if (isVisible) {
        // properties are passed through, so callers such as ActionsDialog can turn on back and
        // outside dismissal, and then onDismiss also runs for those gestures.
        Dialog(onDismissRequest = onDismiss, properties = properties) {
            Surface(shape = MaterialTheme.shapes.large, color = MaterialTheme.colors.surface) {
                // 16 dp padding, 16 dp between each child, and every child centred horizontally.
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    icon()
                    Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
                    // A null description leaves its Text out entirely, so no empty line or extra
                    // 16 dp gap appears.
                    description?.let {
                        Text(text = it, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
                    }
                    button()
                }
            }
        }
    }
}
