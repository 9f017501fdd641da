package dialogs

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
import app.ui.widgets.CustomLargeButton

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
    if (isError) {
        Dialog(onDismissRequest = onDismiss) {
            Surface(shape = MaterialTheme.shapes.large, color = MaterialTheme.colors.surface) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    icon()
                    Text(text = title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
                    Text(text = description, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
                    CustomLargeButton(text = buttonText, onClick = onDismiss)
                }
            }
        }
    }
}
