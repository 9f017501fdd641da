/*
 * Collects an email, checks it with the validator and requests a login code for it. Compose state
 * holds the email and its error message, while a StateFlow that starts at Idle reports Processing,
 * Error or Processed as the request runs. Submit validates first and only then starts the request.
 */
package br.com.velrerix.presentation.user.login.screens.retrieve_code

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.state.update
import br.com.velrerix.domain.usecase.login.RequestLoginCodeUseCase
import app.search.state.UiState
import form.validation.EmailValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrievecode.RetrieveCodeEvent
import retrievecode.RetrieveCodeUI

class RetrieveCodeViewModel(
    private val retrieveCodeUseCase: RequestLoginCodeUseCase,
    private val emailValidator: EmailValidator,
) : ViewModel() {

    val state = mutableStateOf(RetrieveCodeUI())

    val events = MutableStateFlow<UiState<Unit>>(UiState.Idle())

    /**
     * Writes the validator's message into emailError, so a passing result can clear a shown error,
     * and returns the validity flag.
     */
    fun validateEmail(): Boolean {
        val emailValidation = emailValidator.validateEmail(state.value.email)

        state.update {
            it.copy(
                emailError = emailValidation.message,
            )
        }

        return emailValidation.valid
    }

    fun onEvent(event: RetrieveCodeEvent) {
        when (event) {
            is RetrieveCodeEvent.EmailChanged -> {
                state.update { it.copy(email = event.email) }
                // Revalidate while typing only once an error is shown
                state.value.emailError?.let {
                    validateEmail()
                }
            }

            is RetrieveCodeEvent.Submit -> {
                // An invalid email stops here; the error is already in state.
                if (validateEmail()) {
                    retrieveEmail()
                }
            }
        }
    }

    fun retrieveEmail() {
        // Failures of the use-case flow become Error, with an empty message when the exception has
        // none, and each value it emits becomes Processed.
        viewModelScope.launch {
            retrieveCodeUseCase(
                email = state.value.email,
            )
                .onStart {
                    events.emit(UiState.Processing())
                }
                .catch {
                    events.emit(
                        UiState.Error(
                            message = it.message ?: "",
                        ),
                    )
                }
                .collect {
                    events.emit(UiState.Processed(it))
                }
        }
    }
}
