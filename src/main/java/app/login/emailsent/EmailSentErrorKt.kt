/*
 * Shows the error dialog of the e-mail resend flow and reuses the shared title and text
 * composables. The caller owns the visibility flag and should clear it in dismissCallback.
 */
package app.login.emailsent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.velrerix.R
import button.ICButton

/**
 * The error counterpart of [ICEmailSentSuccess]: shown while showDialog is true; the close button
 * and the dialog's own dismissal call dismissCallback.
 */
@Composable
fun showEmailSentError(dismissCallback: () -> Unit, showDialog: Boolean) {
    // When showDialog is false nothing is composed, so the dialog leaves the screen only when the
    // caller flips the flag.
    if (showDialog) AlertDialog(
        title = EmailSentSuccessComposables.errorTitleContent,
        text = EmailSentSuccessComposables.errorTextContent,
        confirmButton = {
            ICButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_close),
                onClick = { dismissCallback() }
            )
        },
        onDismissRequest = dismissCallback,
    )
}
