/*
 * Shows the event search screen, where a search shell passes each query to the shared
 * EventHomeViewModel and hosts a results list. The list's content is chosen by the model's refresh
 * flow: an error screen, a loading placeholder or a paged list. The toggle-mark flow drives a
 * loading dialog and an error toast. Tapping an event opens the detail activity for a result, and
 * an OK result copies the returned marked flag back into the model. Reaching the end of the list
 * asks for the next page only when the model's cursor reports one.
 */
package br.com.velrerix.presentation.event.pages.home.search

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.velrerix.TextResources
import br.com.velrerix.common.extension.getActivity
import br.com.velrerix.common.extension.getParcelableCompat
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.base.extensions.ifLoggedIn as requireLogin
import br.com.velrerix.presentation.base.extensions.setStatusBarColor
import br.com.velrerix.presentation.event.pages.detail.EventDetailActivity
import br.com.velrerix.presentation.event.pages.home.ui.EventDetailResult
import br.com.velrerix.presentation.search.new_.ICSearchScreen
import br.com.velrerix.shared.feature.event.presentation.EventHomeViewModel
import br.com.velrerix.uids.widgets.list.ICPagedLazyColumn
import br.com.velrerix.uids.widgets.snack_bar.ICToast
import br.com.velrerix.uids.widgets.snack_bar.MessageType
import br.com.velrerix.uids.widgets.snack_bar.SnackBarState
import placeholder.ICErrorScreen
import placeholder.ICLoading as ICLoadingPlaceholder
import ui.loading.LoadingDialog
import app.events.Event
import app.presentation.eventlist.EventListItem
import c9.hasNextPage as hasNext
import app.search.state.UiState
import theme2.VelreRixTheme
import org.koin.androidx.compose.koinViewModel

/**
 * The same model instance, from Koin by default, receives the queries and backs the results view.
 * Queries and the events shown therefore pass through one model.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun EventHomeSearchScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    paddingBottom: Dp = 0.dp,
    model: EventHomeViewModel = koinViewModel(),
) {
    ICSearchScreen(
        modifier = modifier,
        onBackPressed = onBackPressed,
        onQueryChanged = {
            model.onQueryChanged(it)
        },
        searchType = SearchType.EVENTS
    ) {
        EventHomeSearchView(
            model = model,
            paddingBottom = paddingBottom,
        )
    }
}

@Suppress("ktlint:standard:function-naming", "ktlint:standard:function-signature")
@Composable
private fun EventHomeSearchView(
    modifier: Modifier = Modifier,
    model: EventHomeViewModel,
    paddingBottom: Dp,
) {
    // The host must be an AppCompatActivity, because the `as` cast throws otherwise.
    val activity = LocalContext.current.getActivity() as AppCompatActivity
    // Runs on every composition of this view and sets the status bar to the theme background.
    activity.setStatusBarColor(VelreRixTheme.colors.background)
    val activityResult =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The extra key has to match the one the detail activity writes. For example, a
                // result with eventId 42 and marked true becomes setMarked(42L, true). A missing
                // extra or a cancelled result changes nothing.
                activityResult.data?.getParcelableCompat("EXTRA_EVENT_DETAIL_RESULT", EventDetailResult::class.java)?.let {
                    model.setMarked(eventId = it.eventId.toLong(), isMarked = it.marked)
                }
            }
        }
    // Unlike the three flows below, uiState is read through `.value` directly rather than
    // collected with the lifecycle.
    val eventUiState = model.uiState.value
    val toggleMarkUiState = model.toggleMarkFlow.collectAsStateWithLifecycle().value
    val moreEventsUiState = model.moreEventsFlow.collectAsStateWithLifecycle().value
    val screenUiState = model.refreshFlow.collectAsStateWithLifecycle().value
    // Both the snackbar state and the dialog flag are remembered, so they survive recomposition
    // instead of resetting.
    val snackBarState = remember { SnackBarState() }
    var showLoadingDialog by remember { mutableStateOf(false) }

    // Keyed on the toggle state, so the effect restarts on each change. Processing opens the
    // dialog, Processed closes it, and Error closes it and shows the error toast. Idle leaves the
    // dialog as it was.
    LaunchedEffect(toggleMarkUiState) {
        when (toggleMarkUiState) {
            is UiState.Error -> {
                showLoadingDialog = false
                snackBarState.show(
                    activity.getString(TextResources.eventErrorText.resourceId),
                    null,
                    MessageType.Error,
                )
            }
            is UiState.Idle -> {}
            is UiState.Processed -> {
                showLoadingDialog = false
            }
            is UiState.Processing -> {
                showLoadingDialog = true
            }
        }
    }

    ICToast(snackBarState)
    LoadingDialog(showLoadingDialog, "")

    // The refresh state alone decides what fills the screen, and Idle draws nothing at all.
    when (screenUiState) {
        is UiState.Error -> {
            // A tap anywhere on the error screen retries the whole load through reloadEventHome.
            ICErrorScreen(
                modifier = Modifier
                    .clickable(
                        onClick = { model.reloadEventHome() },
                    ),
                text = stringResource(id = TextResources.eventErrorText.resourceId),
            )
        }
        is UiState.Idle -> {}
        is UiState.Processed -> {
            // The event id travels to the detail screen as an Int via toInt, while the list and
            // model use Long. The detail result comes back through the launcher registered above.
            EventList(
                paddingBottom = paddingBottom,
                modifier = modifier,
                events = eventUiState.events,
                onMarkClick = { eventId ->
                    activity.requireLogin {
                        // toggleMark is reached only through requireLogin on the activity.
                        model.toggleMark(eventId)
                    }
                },
                onEventClick = { eventId, eventTitle ->
                    val eventDetailIntent = Intent(activity, EventDetailActivity::class.java)
                    eventDetailIntent.putExtra("com.br.velrerix.param_event_id", eventId.toInt())
                    eventDetailIntent.putExtra("com.br.velrerix.param_event_title", eventTitle)
                    activityResult.launch(eventDetailIntent)
                },
                onLoadNextPage = {
                    model.cursor?.let { cursor ->
                        if (cursor.hasNext()) {
                            // A null cursor or one without a next page makes this a no-op.
                            // Repeated end-of-list triggers then cause no extra requests.
                            model.loadMoreEvents()
                        }
                    }
                },
                isLoadingMore = moreEventsUiState.isProcessing,
            )
        }
        is UiState.Processing -> {
            // Shown while the refresh is in progress, in place of the list.
            ICLoadingPlaceholder()
        }
    }
}

/**
 * Emits one EventListItem per event. Each item's callbacks capture that event's id, plus its name
 * for opening. A null thumbnail is passed as an empty string, and spacing comes from the theme.
 */
private fun LazyListScope.eventListContent(
    events: List<Event>,
    onMarkClick: (Long) -> Unit,
    onEventClick: (eventId: Long, eventTitle: String) -> Unit,
) {
    // No key is supplied, so items are identified by their position in the list.
    items(events) { event ->
        EventListItem(
            date = event.startDate,
            name = event.name,
            image = event.thumbnail ?: "",
            isBookmarked = event.marked,
            onMarkClick = { onMarkClick(event.id) },
            onItemClick = { onEventClick(event.id, event.name) },
            modifier = Modifier.padding(
                vertical = VelreRixTheme.spacing.small,
                horizontal = VelreRixTheme.spacing.medium
            ),
            isStarred = event.isExclusiveContent,
            status = event.status,
        )
    }
}

/**
 * Lays the items out in ICPagedLazyColumn with medium spacing between them and medium top padding.
 * Bottom padding comes from the caller, so the last item can clear whatever overlays the bottom.
 * isLoading mirrors the more-events flow and loadMore calls the page callback.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
private fun EventList(
    modifier: Modifier = Modifier,
    events: List<Event>,
    onMarkClick: (Long) -> Unit,
    onEventClick: (eventId: Long, eventTitle: String) -> Unit,
    onLoadNextPage: () -> Unit,
    isLoadingMore: Boolean,
    paddingBottom: Dp,
) {
    ICPagedLazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            top = VelreRixTheme.spacing.medium,
            bottom = paddingBottom,
        ),
        verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacing.medium),
        isLoading = isLoadingMore,
        loadMore = onLoadNextPage,
    ) {
        // The item content is built by eventListContent, which keeps the item mapping apart from
        // the paging container.
        eventListContent(
            events = events,
            onMarkClick = onMarkClick,
            onEventClick = onEventClick,
        )
    }
}
