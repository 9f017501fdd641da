package br.com.velrerix.presentation.user.login.screens.login_with_code

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.state.update
import auth.AuthSession
import br.com.velrerix.domain.usecase.login.LoginWithCodeUseCase
import app.search.state.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logincode.LoginCodeEvent

/**
 * ViewModel that holds the entered login code and logs in with it.
 *
 * @property loginWithCodeUseCase The use case that logs in with the given code.
 * @property events The UI events to handle the loading, error and result states.
 */
class LoginCodeViewModel(
    private val loginWithCodeUseCase: LoginWithCodeUseCase,
) : ViewModel() {

    val code = mutableStateOf("")

    /**
     * A plain shared flow with no replay, so an event emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    val events = MutableSharedFlow<UiState<AuthSession>>()

    fun loginWithCode() {
        viewModelScope.launch {
            // A valid login code has exactly five characters
            if(code.value.length != 5) {
                // A wrong length fails at once without calling the use case, so no Processing
                // state precedes this error.
                events.emit(UiState.Error())
                return@launch
            }
            loginWithCodeUseCase(
                code = code.value,
            )
                .onStart { events.emit(UiState.Processing()) }
                .catch {
                    // A failure with no message is reported as an empty error string.
                    events.emit(
                        UiState.Error(
                            message = it.message ?: ""
                        )
                    )
                }
                .collect {
                    events.emit(UiState.Processed(it))
                }
        }
    }

    /**
     * Handles events sent from the UI, such as code changes and submission.
     *
     * @param event The event that needs to be handled.
     */
    fun onEvent(event: LoginCodeEvent) {
        // Submit reads whatever code holds at that moment, so a CodeChanged must land before it to
        // be used.
        when (event) {
            is LoginCodeEvent.Submit -> loginWithCode()
            is LoginCodeEvent.CodeChanged -> code.update { event.text }
        }
    }
}
