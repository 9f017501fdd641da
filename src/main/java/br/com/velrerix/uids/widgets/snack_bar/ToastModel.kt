/*
 * Toast content; the defaults are an empty title, no description and Success.
 */
package br.com.velrerix.uids.widgets.snack_bar

data class ToastModel(
    val title: String = "",
    val description: String? = null,
    val messageType: MessageType = MessageType.Success
)
