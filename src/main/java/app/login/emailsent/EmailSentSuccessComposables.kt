/*
 * Holds the four string-backed Text slots that the e-mail-sent dialogs pass as their title and
 * text parameters.
 */
package app.login.emailsent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.R

/**
 * The title and text of the e-mail-sent dialogs (the code was sent, or it could not be sent).
 */
object EmailSentSuccessComposables {
    /**
     * These are kept as composable lambdas so they can be handed straight to AlertDialog's title
     * and text slots; stringResource resolves them at composition.
     */
    val successTitleContent: @Composable () -> Unit = { Text(stringResource(R.string.login_retrieve_code_title_email_sent_successfully)) }
    val successTextContent: @Composable () -> Unit = { Text(stringResource(R.string.login_retrieve_code_text_email_sent_successfully)) }
    val errorTitleContent: @Composable () -> Unit = { Text(stringResource(R.string.login_retrieve_code_title_email_sent_error)) }
    val errorTextContent: @Composable () -> Unit = { Text(stringResource(R.string.login_retrieve_code_text_email_sent_error)) }
}
