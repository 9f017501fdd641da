package br.com.velrerix.uids.widgets.snack_bar

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext

/**
 * Shows the message (its description, else its title) as a toast while showToast is set, then
 * resets showToast so the same holder can show the next one.
 */
@Composable
fun ToastDialog(
    title: String,
    description: String?,
    messageType: MessageType,
    showToast: MutableState<Boolean>,
) {
    val context = LocalContext.current
    if (showToast.value) {
        LaunchedEffect(title, description, messageType) {
            Toast.makeText(context, description ?: title, Toast.LENGTH_LONG).show()
            showToast.value = false
        }
    }
}
