package br.com.velrerix.uids.widgets.snack_bar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The files' ToastDialog is ICToast under another name: it shows while showToast is set. */
@Composable
fun ToastDialog(
    title: String,
    description: String?,
    messageType: MessageType,
    showToast: MutableState<Boolean>,
) = ICToast(title = title, description = description, messageType = messageType, showToast = showToast)
