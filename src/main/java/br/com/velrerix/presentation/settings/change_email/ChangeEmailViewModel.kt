/*
 * Drives an email-change screen. Input is validated locally first, and only valid input starts the
 * lookup flow. That flow is mapped onto one UiState stream that starts at Idle: start becomes
 * Processing, each value becomes Processed and a thrown error becomes Error. The UI reads getState
 * and calls resetState to return to Idle.
 */
package br.com.velrerix.presentation.settings.change_email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.state.UiState
import auth.EmailLookup
import form.validation.EmailValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChangeEmailViewModel(
    private val localEmailValidation: EmailValidator,
    private val changeEmailUseCase: EmailLookup
) : ViewModel() {

    private val mutableState = MutableStateFlow<UiState<Unit>>(UiState.Idle())
    private val state: StateFlow<UiState<Unit>> = mutableState.asStateFlow()

    fun getState(): StateFlow<UiState<Unit>> = state

    /**
     * Invalid input starts no request, because validateEmail has already posted the Error state.
     */
    fun changeEmail(email: String) {
        if (validateEmail(email)) {
            viewModelScope.launch {
                changeEmailUseCase.findByEmail(email)
                    .onStart {
                        mutableState.emit(UiState.Processing())
                    }
                    .catch { e ->
                        mutableState.emit(UiState.Error(e.message.orEmpty()))
                    }
                    .collect {
                        mutableState.emit(UiState.Processed(it))
                    }
            }
        }
    }

    fun resetState() {
        viewModelScope.launch {
            mutableState.emit(UiState.Idle())
        }
    }

    fun throwErrorMessage(message: String?) {
        viewModelScope.launch {
            // A null message leaves the current state unchanged.
            message?.let { error -> mutableState.emit(UiState.Error(error)) }
        }
    }

    fun validateEmail(email: String?): Boolean {
        // A null email is validated as an empty string.
        val response = localEmailValidation.validateEmail(email.orEmpty())
        if (!response.valid) {
            throwErrorMessage(response.message)
        }

        return response.valid
    }
}
