/*
 * Keeps snack bar visibility and content as observable Compose state; show fills the model and
 * makes it visible, while reset hides it and restores the default model.
 */
package br.com.velrerix.uids.widgets.snack_bar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SnackBarState {
    private val visible = mutableStateOf(false)
    private val model = mutableStateOf(ToastModel())

    /**
     * Returns the state holder itself, so callers can observe it or write it.
     */
    fun getVisible(): MutableState<Boolean> = visible
    fun getModel(): MutableState<ToastModel> = model

    fun show(title: String, description: String? = null, messageType: MessageType) {
        model.value = ToastModel(title, description, messageType)
        visible.value = true
    }

    fun reset() {
        visible.value = false
        model.value = ToastModel()
    }
}
