/*
 * Displays the marked events list: EventHomeMarked collects the view model's marked-events state
 * and picks an error message, a loading indicator, nothing, an empty message or the list. Both the
 * error and the empty message call reloadMarkedEvents when tapped. Once processed, the events come
 * from the view model's uiState and go to EventHomeMarkedView, which draws one EventListItem per
 * marked event in a lazy column. Row clicks pass the event id and name up to onEventClick, while
 * mark clicks reach toggleMark through the activity's doIfOnline.
 */
package br.com.velrerix.presentation.event.pages.home.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.velrerix.TextResources
import br.com.velrerix.common.extension.getActivity
import br.com.velrerix.presentation.base.extensions.doIfOnline
import br.com.velrerix.shared.feature.event.presentation.EventHomeViewModel
import app.presentation.eventlist.EventListItem
import app.events.EventsUi
import placeholder.ICErrorScreen as ErrorScreen
import placeholder.ICLoading as LoadingIndicator
import app.search.state.UiState
import resources.strings.FormatterProvider
import theme.AppTheme

@Composable
fun EventHomeMarked(
    modifier: Modifier = Modifier,
    viewModel: EventHomeViewModel,
    bottomPadding: Dp,
    onEventClick: (id: Long, name: String) -> Unit
) {
    // The activity is looked up here so the mark callback below can wrap toggleMark in its
    // doIfOnline.
    val activity = LocalContext.current.getActivity()
    // Collection follows the lifecycle, and each new emission recomposes the when below.
    val state by viewModel.markedEventsFlow.collectAsStateWithLifecycle()
    when (state) {
        is UiState.Error -> ErrorScreen(
            text = FormatterProvider.get().format(TextResources.eventErrorText),
            modifier = Modifier.clickable { viewModel.reloadMarkedEvents() }
        )
        is UiState.Processing -> LoadingIndicator()
        is UiState.Idle -> {}
        is UiState.Processed -> {
            // The Processed branch takes its events from uiState's current value rather than from
            // the state object itself.
            val uiState = viewModel.uiState.value
            if (uiState.markedEvents.isEmpty()) {
                // Tapping the empty message reloads the marked events
                ErrorScreen(
                    text = FormatterProvider.get().format(TextResources.eventEmptyText),
                    modifier = Modifier
                        .clickable { viewModel.reloadMarkedEvents() }
                )
            } else {
                // Only a non-empty list reaches the view, which reads markedEvents from the
                // EventsUi it gets.
                EventHomeMarkedView(
                    modifier = modifier,
                    bottomPadding = bottomPadding,
                    eventsUi = uiState,
                    onEventClick = onEventClick,
                    onMarkClick = { eventId -> activity.doIfOnline { viewModel.toggleMark(eventId) } }
                )
            }
        }
    }
}

@Composable
fun EventHomeMarkedView(
    modifier: Modifier = Modifier,
    bottomPadding: Dp,
    eventsUi: EventsUi,
    onEventClick: (id: Long, name: String) -> Unit,
    onMarkClick: (id: Long) -> Unit
) {
    // The bottom inset comes from the caller, so the last row can scroll clear of whatever that
    // padding reserves.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.tiny),
        contentPadding = PaddingValues(top = AppTheme.spacing.regular, bottom = bottomPadding)
    ) {
        // Each row's callbacks capture that event's id, and its name for item clicks, so callers
        // never deal with list positions.
        items(eventsUi.markedEvents) { event ->
            EventListItem(
                modifier = Modifier.padding(horizontal = AppTheme.spacing.regular),
                name = event.name,
                image = event.thumbnail.orEmpty(),
                date = event.startDate,
                isBookmarked = event.marked,
                onMarkClick = { onMarkClick(event.id) },
                onItemClick = { onEventClick(event.id, event.name) },
                isStarred = event.isExclusiveContent,
                status = event.status
            )
        }
    }
}
