/*
 * Tracks one contact-support submission as UI state, moving from Idle to Processing, then to
 * Processed or Error.
 */
package br.com.velrerix.shared.feature.contact_us.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.state.UiState
import app.contact.ContactUs
import xi.ContactUsUseCase

class ContactUsViewModel: ViewModel(), KoinComponent {
    val state = MutableStateFlow<UiState<Unit>>(UiState.Idle())
    /**
     * Koin resolves the use case lazily, the first time it is used.
     */
    private val contactUsUseCase: ContactUsUseCase by inject()

    fun sendContactSupport(contactUs: ContactUs) {
        viewModelScope.launch {
            // onStart sets Processing before the upstream flow begins, so the state changes even
            // if the request fails at once.
            contactUsUseCase.execute(contactUs).onStart {
                state.emit(UiState.Processing())
            }.catch {
                // If the error has no message, the Error state gets an empty string.
                state.emit(UiState.Error(it.message.orEmpty()))
            }.collect {
                state.emit(UiState.Processed(it))
            }
        }
    }
}
