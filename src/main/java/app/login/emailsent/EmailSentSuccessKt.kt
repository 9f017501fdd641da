package app.login.emailsent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.velrerix.R

import button.ICButton

/**
 * AlertDialog customizado para o estado de sucesso.
 *
 * @param modifier Modificador a ser aplicado no layout.
 * @param onDismissRequest Ação a ser executada quando o diálogo for solicitado ao fechar.
 * @param visible Se o diálogo deve ser exibido.
 */
@Composable
fun ICEmailSentSuccess(modifier: Modifier = Modifier, onDismissRequest: () -> Unit, visible: Boolean) {
    // The close button and the dialog's own dismissal both call onDismissRequest. Nothing here
    // changes visible, so the caller must set it to false there to hide the dialog.
    if (visible) AlertDialog(
        modifier = modifier,
        title = EmailSentSuccessComposables.successTitleContent,
        text = EmailSentSuccessComposables.successTextContent,
        confirmButton = {
            ICButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_close),
                onClick = { onDismissRequest() }
            )
        },
        onDismissRequest = onDismissRequest,
    )
}
