package app.ui.dialog

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import dialogs.showErrorDialog

/**
 * An error dialog with a warning icon, the title and one button that dismisses it; shown while
 * [errorDialogShow] is set.
 */
@Composable
fun ErrorDialog(
    title: String,
    dismissButtonLabel: String,
    onDismiss: () -> Unit,
    errorDialogShow: Boolean,
) = showErrorDialog(
    title = title,
    description = "",
    icon = { Icon(Icons.Filled.Warning, null, tint = MaterialTheme.colors.error) },
    isError = errorDialogShow,
    onDismiss = onDismiss,
    buttonText = dismissButtonLabel,
)
