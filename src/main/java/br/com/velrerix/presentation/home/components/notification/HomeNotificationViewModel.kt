/*
 * Turns the use case's observed notification flow into a UiState flow. Loading starts on
 * construction, moving uiState from Idle to Processing, then to Processed for each emitted value,
 * or to Error if the flow throws.
 */
package br.com.velrerix.presentation.home.components.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState
import usecase.GetHomeNotificationUseCase

class HomeNotificationViewModel(
    private val getHomeNotificationUseCase: GetHomeNotificationUseCase
) : ViewModel() {
    val uiState = MutableStateFlow<UiState<*>>(UiState.Idle<Nothing>())

    init {
        // Runs during construction, so uiState leaves Idle with no call from the UI.
        loadHomeNotification()
    }

    fun loadHomeNotification() {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            getHomeNotificationUseCase
                .observe()
                .onStart { uiState.emit(UiState.Processing<Nothing>()) }
                .catch { e -> uiState.emit(UiState.Error<Nothing>(message = e.message.orEmpty())) }
                .collect { notification ->
                    uiState.emit(UiState.Processed(notification))
                }
        }
    }
}
