/*
 * Shows a modal that cannot be dismissed while loading is true. It holds a fixed 150dp square
 * surface with a themed spinner and an optional centered message below it. The public composable
 * decides whether the dialog appears, and two private composables build the surface and its column
 * layout from AppTheme colors and spacing.
 */
package ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme2.AppTheme

@Composable
fun LoadingDialog(
    loading: Boolean,
    message: String? = null,
    onDismiss: () -> Unit = ::doNothing,
) {
    // When loading turns false the Dialog leaves composition, so the caller's state closes it, not
    // onDismiss.
    if (loading) {
        // Back press and outside taps are both disabled, so onDismiss, a no-op by default, is not
        // triggered by those gestures.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
            LoadingDialogSurface(
                message = message,
            )
        }
    }
}

private fun doNothing() = Unit

@Composable
private fun LoadingDialogSurface(
    message: String?,
) {
    Surface(
        modifier = Modifier.size(150.dp),
        shape = MaterialTheme.shapes.small,
        color = AppTheme.colors.surface,
    ) {
        LoadingContent(
            message = message,
        )
    }
}

@Composable
private fun LoadingContent(
    message: String?,
) {
    val spacing = AppTheme.spacing

    Column(
        modifier = Modifier
            .fillMaxSize().padding(spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f gives this box all the height left after the message, so the spinner centers
        // in the space above the text, or in the whole padded area when message is null.
        Box(
            modifier = Modifier.fillMaxWidth().weight(weight = 1f),
            contentAlignment = Alignment.TopStart,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(alignment = Alignment.Center),
                color = AppTheme.colors.primary,
            )
        }

        if (message != null) {
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.onSurface,
                textAlign = TextAlign.Center,
            )
        }
    }
}
