package br.com.velrerix.presentation.notification.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.state.update
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import model.Notification
import notification.NotificationEvent
import notification.NotificationUi
import c9.hasNextPage
import app.search.state.UiState
import usecase.GetNotificationsUseCase
import usecase.GetReadNotificationsUseCase
import usecase.ReadAllNotificationsUseCase
import usecase.ReadNotificationUseCase

class NotificationHomeViewModel(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val getReadNotificationsUseCase: GetReadNotificationsUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val readAllNotificationsUseCase: ReadAllNotificationsUseCase,
) : ViewModel() {

    val uiState: MutableState<NotificationUi> = mutableStateOf(NotificationUi())

    val notificationsState = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val nextNotificationsState = MutableStateFlow<UiState<Any?>>(UiState.Idle())

    val readNotificationsState = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val nextReadNotificationsState = MutableStateFlow<UiState<Any?>>(UiState.Idle())

    private val readNotificationEvents = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val readAllNotificationsEvents = MutableStateFlow<UiState<Any?>>(UiState.Idle())

    fun reloadNotifications() {
        loadNotifications(state = notificationsState)
        loadReadNotifications(state = readNotificationsState)
    }

    fun loadMoreNotifications() {
        if (uiState.value.canLoadMoreNotifications) {
            loadNotifications(uiState.value.unreadNotifications.size, state = nextNotificationsState)
        }
    }

    fun loadMoreReadNotifications() {
        if (uiState.value.canLoadMoreReadNotifications) {
            loadReadNotifications(uiState.value.readNotifications.size, state = nextReadNotificationsState)
        }
    }

    fun loadNotifications(offset: Int = 0, state: MutableStateFlow<UiState<Any?>>) {
        viewModelScope.launch {
            getNotificationsUseCase(offset)
                .onStart { state.emit(UiState.Processing()) }
                .catch { state.emit(UiState.Error(it.message ?: "")) }
                .collect { page ->
                    uiState.update {
                        it.copy(
                            unreadNotifications = (uiState.value.unreadNotifications + page.items).distinct(),
                            canLoadMoreNotifications = page.meta.hasNextPage()
                        )
                    }

                    state.emit(UiState.Processed(page))
                }
        }
    }

    fun loadReadNotifications(offset: Int = 0, state: MutableStateFlow<UiState<Any?>>) {
        viewModelScope.launch {
            getReadNotificationsUseCase(offset)
                .onStart { state.emit(UiState.Processing()) }
                .catch { state.emit(UiState.Error(it.message ?: "")) }
                .collect { page ->
                    uiState.update {
                        it.copy(
                            readNotifications = (uiState.value.readNotifications + page.items).distinct(),
                            canLoadMoreReadNotifications = page.meta.hasNextPage()
                        )
                    }

                    state.emit(UiState.Processed(page))
                }
        }
    }

    fun readAllNotifications() {
        viewModelScope.launch {
            readAllNotificationsUseCase()
                .onStart { readAllNotificationsEvents.emit(UiState.Processing()) }
                .catch { readAllNotificationsEvents.emit(UiState.Error(it.message ?: "")) }
                .collect {
                    updateAllNotificationsRead()

                    readAllNotificationsEvents.emit(UiState.Processed(it))
                }
        }
    }

    private fun readNotification(notification: Notification) {
        viewModelScope.launch {
            readNotificationUseCase(notification.id)
                .onStart { readNotificationEvents.emit(UiState.Processing()) }
                .catch { readNotificationEvents.emit(UiState.Error(it.message ?: "")) }
                .collect {
                    updateNotification(notification)

                    readNotificationEvents.emit(UiState.Processed(it))
                }
        }
    }

    private fun updateNotification(notification: Notification) {
        uiState.update {
            it.copy(
                unreadNotifications = (uiState.value.unreadNotifications - notification),
                readNotifications = (uiState.value.readNotifications + notification.copy(wasRead = true))
            )
        }
    }

    private fun updateAllNotificationsRead() {
        val list = uiState.value.unreadNotifications.map { it.copy(wasRead = true) }

        uiState.update {
            it.copy(
                unreadNotifications = listOf(),
                readNotifications = (uiState.value.readNotifications + list)
            )
        }
    }

    fun onEvent(event: NotificationEvent) {
        when (event) {
            is NotificationEvent.ReadNotification -> if (!event.notification.wasRead) {
                readNotification(event.notification)
            }

            is NotificationEvent.ReadAllNotifications -> readAllNotifications()

            is NotificationEvent.LoadMoreNotifications -> loadMoreNotifications()

            is NotificationEvent.LoadMoreReadNotifications -> loadMoreReadNotifications()
        }
    }
}
