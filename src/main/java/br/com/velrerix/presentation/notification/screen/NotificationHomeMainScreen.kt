package br.com.velrerix.presentation.notification.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel

import br.com.velrerix.Strings
import br.com.velrerix.presentation.notification.screen.components.ICNotificationList
import br.com.velrerix.presentation.notification.screen.components.ICNotificationsFeedbackExecutor
import br.com.velrerix.presentation.notification.screen.ui.NotificationPages
import notification.NotificationEvent
import notification.navigation.NotificationDestination
import button.TextButton
import tabs.ICScrollableTabRow
import tabs.ICTab
import theme.AppTheme
import topbar.ICTopBar
import typography.toTextStyle

import kotlinx.coroutines.launch

@Composable
fun NotificationsScreen(
    modifier: Modifier = Modifier,
    viewModel: NotificationHomeViewModel,
) {
    val pages = NotificationPages.entries.toList()
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState { pages.size }
    val selectedPage by remember { derivedStateOf { pagerState.currentPage } }

    val readAllEvents by viewModel.readAllNotificationsEvents.collectAsStateWithLifecycle()

    ICNotificationsFeedbackExecutor(readAllEvents)

    // Reloads the notifications whenever this screen enters the composition
    LaunchedEffect(Unit) {
        viewModel.reloadNotifications()
    }

    Column(
        modifier = modifier,
    ) {
        ICScrollableTabRow(
            selectedTab = selectedPage,
            contentColor =
                if (selectedPage == pagerState.currentPage) {
                    AppTheme.colors.primary
                } else {
                    AppTheme.colors.secondary
                },
        ) {
            pages.forEachIndexed { index, page ->
                ICTab(
                    modifier = Modifier.wrapContentWidth(),
                    selected = selectedPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = stringResource(page.nameRes),
                )
            }
        }

        HorizontalPager(
            state = pagerState,
        ) { page ->
            when (pages[page]) {
                NotificationPages.NEW -> {
                    val loadingState by viewModel.notificationsState.collectAsStateWithLifecycle()
                    val nextLoadingState by
                        viewModel.nextNotificationsState.collectAsStateWithLifecycle()
                    val notifications = viewModel.uiState.value.unreadNotifications

                    ICNotificationList(
                        notificationsState = loadingState,
                        nextNotificationsState = nextLoadingState,
                        notifications = notifications,
                        onNotificationClick = { viewModel.onEvent(it) },
                        onLoadMore = { viewModel.onEvent(NotificationEvent.LoadMoreNotifications) },
                        emptyContent = {
                            FaceAndEmpty(
                                title = stringResource(Strings.no_notifications),
                            )
                        },
                    )
                }

                NotificationPages.READ -> {
                    val loadingState by viewModel.readNotificationsState.collectAsStateWithLifecycle()
                    val nextLoadingState by
                        viewModel.nextReadNotificationsState.collectAsStateWithLifecycle()
                    val notifications = viewModel.uiState.value.readNotifications

                    ICNotificationList(
                        notificationsState = loadingState,
                        nextNotificationsState = nextLoadingState,
                        notifications = notifications,
                        onNotificationClick = { viewModel.onEvent(it) },
                        onLoadMore = { viewModel.onEvent(NotificationEvent.LoadMoreReadNotifications) },
                        emptyContent = {
                            CubeAndEmpty(
                                message =
                                    stringResource(Strings.notification_text_read_notification_empty),
                            )
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun NotificationsTopBar(
    modifier: Modifier = Modifier,
    showReadAll: Boolean,
    onReadAll: () -> Unit,
) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(
                top = AppTheme.spacing.medium,
                start = AppTheme.spacing.small,
                bottom = AppTheme.spacing.medium,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(Strings.option_notification),
            color = AppTheme.colors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = toTextStyle(AppTheme.typography.title.medium),
        )

        if (showReadAll) {
            TextButton(
                onClick = onReadAll,
                text = stringResource(Strings.notification_title_read_all),
            )
        }
    }
}

@Composable
fun NotificationHomeMainScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onNavigate: (NotificationDestination) -> Unit,
    viewModel: NotificationHomeViewModel = koinViewModel(),
) {
    Scaffold(
        modifier =
            modifier
                .fillMaxSize()
                .background(AppTheme.colors.background),
        topBar = {
            ICTopBar(
                title = {
                    NotificationsTopBar(
                        showReadAll = viewModel.uiState.value.unreadNotifications.isNotEmpty(),
                        onReadAll = { viewModel.onEvent(NotificationEvent.ReadAllNotifications) },
                    )
                },
                onBackPressed = onBackPressed,
                content = {
                    IconButton(
                        onClick = { onNavigate(NotificationDestination.SearchDestination) },
                    ) {
                        Icon(
                            imageVector = Icons.Outlined.Search,
                            contentDescription = null,
                        )
                    }
                },
            )
        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                NotificationsScreen(viewModel = viewModel)
            }
        },
    )
}
