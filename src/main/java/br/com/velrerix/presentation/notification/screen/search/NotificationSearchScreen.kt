/*
 * Builds the notification search UI: the shared search screen sends each query change to the view
 * model's loadNotifications, and its content collects the view model's searchState and renders it
 * as a list. Tapping a notification first calls readNotification, then sends an in-process
 * broadcast with a fixed action, then opens a detail dialog. An empty result shows a message
 * placeholder instead of the list.
 */
package br.com.velrerix.presentation.notification.screen.search

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import br.com.velrerix.Strings
import br.com.velrerix.presentation.notification.screen.CubeAndEmpty
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.notification.screen.components.ICSearchNotificationList
import br.com.velrerix.presentation.search.new_.ICSearchScreen
import app.notification.ui.NotificationDetailDialog
import org.koin.androidx.compose.koinViewModel

@Composable
fun NotificationSearchScreen(
    modifier: Modifier = Modifier,
    viewModel: NotificationSearchViewModel = koinViewModel(),
    onBackPressed: () -> Unit,
) {
    // The same view model instance feeds both the query callback and the content, so results
    // loaded for a query show up in this screen's list.
    ICSearchScreen(
        modifier = modifier,
        onQueryChanged = { viewModel.loadNotifications(it) },
        onBackPressed = onBackPressed,
        searchType = SearchType.NOTIFICATIONS,
        content = {
            NotificationsSearchView(viewModel = viewModel)
        },
    )
}

@Composable
fun NotificationsSearchView(
    modifier: Modifier = Modifier,
    viewModel: NotificationSearchViewModel,
) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    ICSearchNotificationList(
        modifier = modifier,
        state = viewModel.searchState.collectAsStateWithLifecycle().value,
        onClick = { notification ->
            viewModel.readNotification(notification)

            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent("br.com.velrerix.examplechurch.UPDATE_UNREAD_NOTIFICATION"),
            )

            NotificationDetailDialog.Builder.Factory(context, notification).create().show()
        },
        emptyStateScreen = { CubeAndEmpty(message = stringResource(Strings.notification_read_empty_state)) },
    )
}
