/*
 * Runs notification searches and read-marking through their use cases, collecting each returned
 * flow in the view model scope and turning its start, failure and each emitted value into UiState
 * values.
 */
package br.com.velrerix.presentation.notification.screen.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.search.state.UiState
import model.Notification as Notification2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import usecase.ReadNotificationUseCase
import usecase.SearchNotificationsUseCase

class NotificationSearchViewModel(
    private val searchNotificationsUseCase: SearchNotificationsUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase
) : ViewModel() {

    /**
     * Holds the running search so a new query can cancel it.
     */
    private var job: Job? = null

    val searchState = MutableStateFlow<UiState<List<Notification2>>>(UiState.Idle())
    private val readState = MutableStateFlow<UiState<Boolean>>(UiState.Idle())

    fun loadNotifications(query: String) {
        // Cancelling first keeps a slower earlier search from overwriting a newer query's state.
        if (job?.isActive == true) job?.cancel()
        job = viewModelScope.launch {
            searchNotificationsUseCase(query)
                .onStart {
                    searchState.emit(UiState.Processing())
                }
                .catch {
                    // An exception without a message becomes an Error holding an empty string.
                    searchState.emit(UiState.Error(it.message.orEmpty()))
                }
                .collect {
                    searchState.emit(UiState.Processed(it))
                }
        }
    }

    fun readNotification(notification: Notification2) {
        // Read calls are not tracked, so several can run at once and interleave their states.
        viewModelScope.launch {
            readNotificationUseCase(notification.id)
                .onStart {
                    readState.emit(UiState.Processing())
                }
                .catch {
                    readState.emit(UiState.Error(it.message.orEmpty()))
                }
                .collect {
                    readState.emit(UiState.Processed(it))
                }
        }
    }

}
