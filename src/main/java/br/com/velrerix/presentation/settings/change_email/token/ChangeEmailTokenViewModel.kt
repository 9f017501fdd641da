/*
 * The screen follows one state flow. submitToken moves it to Processing and then to either
 * Processed with the user or Error with the exception's message, or an empty message when there is
 * none. resendToken touches the flow only when its call fails, so a successful resend leaves the
 * current state as it was.
 */
package br.com.velrerix.presentation.settings.change_email.token

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.state.UiState
import auth.ConfirmEmailChangeUseCase
import auth.EmailLookup
import br.com.velrerix.models.BasicUserPerson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The token step of an e-mail change: the token e-mailed to [email] confirms the change and gives
 * the user with the new e-mail; a resend asks for the change to that e-mail again, which sends a
 * new token. A failed call is reported through the token result.
 */
class ChangeEmailTokenViewModel(
    private val confirmEmailChangeUseCase: ConfirmEmailChangeUseCase,
    private val resendEmailChangeTokenUseCase: EmailLookup,
    private val email: String?,
) : ViewModel() {

    /**
     * Starts Idle, and a new collector first receives whatever state was last emitted.
     */
    private val tokenResult = MutableStateFlow<UiState<BasicUserPerson>>(UiState.Idle())

    fun getTokenResult(): StateFlow<UiState<BasicUserPerson>> = tokenResult.asStateFlow()

    fun getEmail(): String? = email

    fun submitToken(token: String) {
        viewModelScope.launch {
            confirmEmailChangeUseCase.confirm(token)
                .onStart { tokenResult.emit(UiState.Processing()) }
                .catch { e -> tokenResult.emit(UiState.Error(e.message.orEmpty())) }
                .collect { tokenResult.emit(UiState.Processed(it)) }
        }
    }

    fun resendToken() {
        viewModelScope.launch {
            // A null email is sent as an empty string; collect() runs the flow and drops its
            // values.
            resendEmailChangeTokenUseCase.findByEmail(email.orEmpty())
                .catch { e -> tokenResult.emit(UiState.Error(e.message.orEmpty())) }
                .collect()
        }
    }
}
