/*
 * Turns a search UiState holding notifications into what the screen shows: an error body with the
 * state's message, a loading indicator, nothing while idle, or a lazy list of notification cards.
 * A processed result with no notifications shows the caller's emptyStateScreen instead. When a
 * card is tapped, the Notification object behind it is handed back through onClick.
 */
package br.com.velrerix.presentation.notification.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import model.Notification
import placeholder.ICErrorBody
import placeholder.ICLoading
import theme2.VelreRixTheme
import app.search.state.UiState

@Composable
internal fun ICSearchNotificationList(
    modifier: Modifier = Modifier,
    state: UiState<List<Notification>>,
    onClick: (Notification) -> Unit,
    emptyStateScreen: @Composable () -> Unit,
) {
    // The Idle branch emits no UI at all, so the area stays blank.
    when (state) {
        is UiState.Error -> ICErrorBody(
            icon = { Icon(imageVector = Icons.Outlined.Search, contentDescription = null) },
            text = {
                Text(
                    text = state.message,
                    style = VelreRixTheme.typography.title.medium,
                    color = VelreRixTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                )
            },
        )

        is UiState.Idle -> Unit
        is UiState.Processing -> ICLoading()

        is UiState.Processed -> {
            val notifications = state.data
            // An empty list is sent to emptyStateScreen rather than drawn as an empty LazyColumn,
            // so a processed result with zero notifications shows the caller's placeholder.
            if (notifications.isNotEmpty()) {
                // The modifier is used only in this list branch, so the error, loading and
                // empty-state composables ignore it.
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(VelreRixTheme.spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
                ) {
                    // Keying items by id keeps each item's identity stable when the list changes.
                    // LazyColumn throws if two keys are equal, so ids must be unique within one
                    // result.
                    items(items = notifications, key = { it.id }) {
                        // The notification's content is shown as the card description, and its
                        // sendDate string is shown as is.
                        ICNotificationItem(
                            title = it.title,
                            description = it.content,
                            onClick = { onClick(it) },
                            dateTime = it.sendDate,
                        )
                    }
                }
            } else {
                emptyStateScreen()
            }
        }
    }
}
