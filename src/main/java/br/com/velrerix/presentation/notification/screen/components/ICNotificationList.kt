/*
 * Chooses what a notification tab shows from two load states and the current items, and drives
 * paging: composing the last item triggers the next page request. A separate effect turns a failed
 * mark-all-read state into a toast.
 */
package br.com.velrerix.presentation.notification.screen.components

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import placeholder.ICLoading
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.search.state.UiState
import model.Notification
import notification.NotificationEvent
import theme2.VelreRixTheme

/**
 * One tab of the notification home: a spinner while the first page loads, the caller's empty
 * content when there is nothing, else the list; reaching its end asks for the next page.
 */
@Composable
internal fun ICNotificationList(
    notificationsState: UiState<Any?>,
    nextNotificationsState: UiState<Any?>,
    notifications: List<Notification>,
    onNotificationClick: (NotificationEvent) -> Unit,
    onLoadMore: () -> Unit,
    emptyContent: @Composable () -> Unit,
) {
    when {
        // Checked first, so reloading the first page hides items already on screen behind the
        // spinner.
        notificationsState is UiState.Processing -> ICLoading()
        // An empty list draws the empty content only once loading has finished. In any other
        // state, such as an error, the tab stays blank.
        notifications.isEmpty() -> if (notificationsState is UiState.Processed) emptyContent()
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(VelreRixTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
        ) {
            // Keying by id keeps item state with its notification across pages. Two notifications
            // with one id would make the lazy list throw.
            items(items = notifications, key = { it.id }) {
                ICNotificationItem(
                    title = it.title,
                    description = it.content,
                    onClick = { onNotificationClick(NotificationEvent.ReadNotification(it)) },
                    dateTime = it.sendDate,
                )
                if (it == notifications.last() && nextNotificationsState !is UiState.Processing) {
                    // Keyed on the size, so recompositions of the same last item do not ask again.
                    // After a page grows the list, the new last item asks once more.
                    LaunchedEffect(notifications.size) { onLoadMore() }
                }
            }
        }
    }
}

/** Tells the member when marking all notifications read failed. */
@Composable
internal fun ICNotificationsFeedbackExecutor(readAllEvents: UiState<Any?>) {
    val context = LocalContext.current
    // Keyed on the state, so each new error toasts once instead of on every recomposition.
    LaunchedEffect(readAllEvents) {
        if (readAllEvents is UiState.Error) {
            Toast.makeText(context, readAllEvents.message, Toast.LENGTH_SHORT).show()
        }
    }
}
