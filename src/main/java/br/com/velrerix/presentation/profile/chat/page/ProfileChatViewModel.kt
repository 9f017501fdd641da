/*
 * Sends a contestation built from the text held in a MessageHolder and reports progress as
 * UiState. The state lives in a MutableStateFlow that starts Idle and is exposed to the activity
 * as LiveData. sendContestation moves it to Processing, then to Processed with the use case's
 * data, or to Error.
 */
package br.com.velrerix.presentation.profile.chat.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.member.UpdateMemberPhotoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.message.MessageHolder
import app.search.state.UiState

class ProfileChatViewModel(
    private val sendContestationUseCase: UpdateMemberPhotoUseCase,
) : ViewModel() {
    private val observationField = MessageHolder()
    val observation get() = observationField

    private val stateFlow = MutableStateFlow<UiState<Any>>(UiState.Idle())
    private val stateLiveData = stateFlow.asLiveData()

    val state: LiveData<UiState<Any>> get() = stateLiveData

    fun sendContestation() {
        val obs = observationField.getMessage().value

        // Null or blank text returns without touching the state, so Processing is never shown for
        // it.
        if (obs.isNullOrBlank()) return

        viewModelScope.launch {
            stateFlow.value = UiState.Processing()

            val result = sendContestationUseCase.invoke(obs)

            if (result is Result.Success) {
                stateFlow.value = UiState.Processed(result.data)
                // Clearing the field after success empties the input for the next message; a
                // result that is neither Success nor Error leaves the state at Processing.
                observationField.getMessage().postValue("")
            } else if (result is Result.Error) {
                stateFlow.value = UiState.Error()
            }
        }
    }
}
