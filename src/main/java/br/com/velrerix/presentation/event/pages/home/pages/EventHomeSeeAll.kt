/*
 * Draws the event home's combined page from EventHomeViewModel flows. eventHomeFlow decides
 * between nothing, a spinner, an error screen and the content. The content is a paged column whose
 * load-more asks the model for more events while its cursor has a next page, and whose spinner
 * follows moreEventsFlow. Both sections render through EventRow, which maps an Event onto
 * EventListItem, sends item taps to onEventClick and sends bookmark taps to the model.
 */
package br.com.velrerix.presentation.event.pages.home.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events.Event
import app.presentation.eventlist.EventListItem
import app.search.state.UiState
import br.com.velrerix.StringResources
import br.com.velrerix.TextResources
import br.com.velrerix.common.extension.getActivity
import br.com.velrerix.presentation.base.extensions.ifLoggedIn
import br.com.velrerix.shared.feature.event.presentation.EventHomeViewModel
import br.com.velrerix.uids.widgets.list.ICPagedLazyColumn
import c9.hasNextPage
import placeholder.ICErrorScreen
import placeholder.ICLoading
import resources.strings.FormatterProvider
import theme.AppTheme
import xd.EventFilterState

/**
 * The event home's "all" page: the highlighted events in a row, then the next events, a page at a
 * time as the list reaches its end. The lists are the model's uiState; [seeAllState] and
 * [refreshState] are the pages the last load-more and refresh brought.
 */
@Composable
fun EventHomeSeeAll(
    modifier: Modifier = Modifier,
    model: EventHomeViewModel,
    imagePadding: Dp,
    onEventClick: (id: Long, name: String) -> Unit,
    seeAllState: Any?,
    refreshState: Any?,
    filterState: EventFilterState,
) {
    // The activity is needed for ifLoggedIn, which gates bookmark taps.
    val activity = LocalContext.current.getActivity()
    // Both flows are collected only while the lifecycle is at least started. moreState drives only
    // the load-more spinner.
    val state by model.eventHomeFlow.collectAsStateWithLifecycle()
    val moreState by model.moreEventsFlow.collectAsStateWithLifecycle()
    // A bookmark tap toggles the mark through activity.ifLoggedIn and does nothing else here.
    val onMarkClick: (Long) -> Unit = { id -> activity.ifLoggedIn { model.toggleMark(id) } }
    // Idle draws nothing. Tapping the error screen asks the model to reload the event home.
    when (state) {
        is UiState.Idle -> {}
        is UiState.Processing -> ICLoading()
        is UiState.Error -> ICErrorScreen(
            modifier = Modifier.clickable { model.reloadEventHome() },
            text = FormatterProvider.get().format(TextResources.eventErrorText),
        )
        is UiState.Processed -> {
            // The lists come from uiState's current value, read when this branch composes.
            val uiState = model.uiState.value
            // loadMore asks for a page only when the cursor exists and reports a next page. A null
            // cursor stops paging.
            ICPagedLazyColumn(
                modifier = modifier,
                isLoading = moreState.isProcessing,
                loadMore = { if (model.cursor?.hasNextPage() == true) model.loadMoreEvents() },
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.tiny),
                contentPadding = PaddingValues(top = AppTheme.spacing.regular, bottom = imagePadding),
            ) {
                // The highlighted title and row appear only when there are highlighted events. The
                // next-events title below always shows, even over an empty list.
                if (uiState.highlightedEvents.isNotEmpty()) {
                    item { SectionTitle(stringResource(StringResources.event_highlighted_title)) }
                    item {
                        LazyRow(
                            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.s),
                            contentPadding = PaddingValues(horizontal = AppTheme.spacing.regular),
                        ) {
                            // Highlighted cards have a fixed 300dp width so they scroll side by
                            // side in the row.
                            items(uiState.highlightedEvents) { event ->
                                EventRow(Modifier.width(300.dp), event, onEventClick, onMarkClick)
                            }
                        }
                    }
                }
                item { SectionTitle(stringResource(StringResources.event_list_title_next_events)) }
                items(uiState.events) { event ->
                    EventRow(Modifier.padding(horizontal = AppTheme.spacing.regular), event, onEventClick, onMarkClick)
                }
            }
        }
    }
}

/**
 * Applies the same horizontal padding as the event rows, so titles line up with the cards.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        modifier = Modifier.padding(horizontal = AppTheme.spacing.regular, vertical = AppTheme.spacing.s),
        text = text,
        style = AppTheme.typography.titleMedium.regular,
    )
}

/**
 * Maps one Event onto EventListItem, fixing the event's id and name into the tap callbacks.
 */
@Composable
private fun EventRow(
    modifier: Modifier,
    event: Event,
    onEventClick: (id: Long, name: String) -> Unit,
    onMarkClick: (Long) -> Unit,
) {
    // A missing thumbnail becomes an empty image string, and the exclusive-content flag drives the
    // star.
    EventListItem(
        modifier = modifier,
        name = event.name,
        image = event.thumbnail.orEmpty(),
        date = event.startDate,
        isBookmarked = event.marked,
        onMarkClick = { onMarkClick(event.id) },
        onItemClick = { onEventClick(event.id, event.name) },
        isStarred = event.isExclusiveContent,
        status = event.status,
    )
}
