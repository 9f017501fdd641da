/*
 * Closed set of message kinds that a toast model can carry.
 */
package br.com.velrerix.uids.widgets.snack_bar

sealed class MessageType {
    data object Success : MessageType()
    data object Error : MessageType()
    data object Info : MessageType()
    data object Warning : MessageType()
}
