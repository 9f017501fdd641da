/*
 * Shows a modal dialog only while `show` is true, holding a title, an optional message and a set
 * of buttons. The button-based variant wraps its strings and callbacks in composable slots and
 * passes them to the slot-based variant, which does all the layout. Neither variant hides the
 * dialog by itself, so the caller must set `show` to false to close it.
 */
package ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import button.ICButton
import textstyle.bold
import theme2.AppTheme

@Composable
fun AlertDialogWithButtons(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    positiveButtonText: String,
    positiveButtonAction: () -> Unit,
    negativeButtonText: String,
    negativeButtonAction: () -> Unit,
    dismissAction: () -> Unit = {},
    show: Boolean
) {
    // A null message gives a null slot, so the dialog leaves the message out entirely instead of
    // drawing empty text.
    val messageContent = message?.let {
        @Composable {
            Text(
                text = message,
                style = AppTheme.typography.body.small,
                color = AppTheme.colors.primary
            )
        }
    }
    val titleContent = @Composable {
        Text(
            text = title,
            style = AppTheme.typography.title.medium.bold(),
            color = AppTheme.colors.primary
        )
    }
    // Both buttons are emitted straight into the dialog's outer Column, so they stack vertically
    // 16.dp apart, with the positive button on top.
    val buttons = @Composable {
        ICButton(
            modifier = Modifier.fillMaxWidth(),
            text = positiveButtonText,
            onClick = positiveButtonAction
        )

        ElevatedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = negativeButtonAction
        ) { Text(text = negativeButtonText) }
    }

    // The modifier reaches the Surface, so it sizes the dialog card rather than the window.
    AlertDialogWithContent(
        modifier = modifier,
        title = titleContent,
        message = messageContent,
        button = buttons,
        dismissAction = dismissAction,
        show = show
    )
}

@Composable
fun AlertDialogWithContent(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    message: (@Composable () -> Unit)? = null,
    button: @Composable () -> Unit,
    dismissAction: () -> Unit = {},
    show: Boolean
) {
    // When show turns false the Dialog leaves composition, which is what closes it.
    if (show) {
        // Back presses and outside taps only call dismissAction; the dialog stays open until show
        // changes.
        Dialog(
            onDismissRequest = dismissAction,
            content = {
                Surface(
                    modifier = modifier,
                    shape = MaterialTheme.shapes.large,
                    color = AppTheme.colors.surface,
                ) {
                    // The title and message get both spacing.l and spacing.m of inset, while the
                    // buttons get only spacing.l.
                    Column(
                        modifier = Modifier.padding(AppTheme.spacing.l),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Title and optional message, followed by the buttons
                        Column(
                            modifier = Modifier.padding(AppTheme.spacing.m),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            title()
                            if (message != null) {
                                message()
                            }
                        }
                        button()
                    }
                }
            }
        )
    }
}
