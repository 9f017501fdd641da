/*
 * Holds the event home screen state and drives its loading through injected use cases. Public
 * calls start coroutines in viewModelScope, and each pipeline reports Processing, Error or
 * Processed on its own MutableStateFlow. The inner collector classes write the results into the
 * Compose uiState and the shared cursor. The active filters, the query held in uiState and the
 * cursor feed every list request. So onFilterToggle and onQueryChanged fetch a fresh first page,
 * while loadMoreEvents continues from the cursor left by the last home load, refresh or page.
 * Toggled marks are cached in markedStates so that repeated toggles invert the latest known value.
 */
package br.com.velrerix.shared.feature.event.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.Event
import app.events.EventFilter2 as EventFilter
import app.events.EventsState
import app.events.EventsUi
import br.com.velrerix.shared.feature.event.domain.usecase.EventListUseCase
import br.com.velrerix.shared.feature.event.domain.usecase.EventsFlowUseCase
import br.com.velrerix.shared.feature.event.domain.usecase.MarkEventUseCase
import br.com.velrerix.shared.feature.event.domain.usecase.MarkedEventsUseCase
import app.compose.state.update
import c9.PageMeta as PagedList
import c9.PagedList as PagedResponseOf
import app.search.state.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EventHomeViewModel : ViewModel(), KoinComponent {
    private val filterUseCase: EventListUseCase by inject()
    private val markedEventsUseCase: MarkedEventsUseCase by inject()
    private val markUseCase: MarkEventUseCase by inject()
    private val loadUseCase: EventsFlowUseCase by inject()

    /**
     * Active filters keyed by each filter's sortKey(), so at most one filter per key is kept; a
     * new filter with an existing key replaces the old one.
     */
    private val listFilters = mutableMapOf<Int, EventFilter>()
    /**
     * Last known marked flag per event id; each home load replaces it wholesale, and setMarked
     * updates single entries.
     */
    private var markedStates = mutableMapOf<Long, Boolean>()

    val uiState: MutableState<EventsUi> = mutableStateOf(EventsUi())

    /**
     * Paging position taken from the last page received, null before any load; refreshes and home
     * loads reset it from their first page.
     */
    var cursor: PagedList? = null
        private set

    /**
     * Shared by refreshEventList and loadEventHomeUI, so starting either one cancels whichever
     * list load is still running.
     */
    private var loadJob: Job? = null
    private var queryJob: Job? = null

    /**
     * One status stream per operation: Processing on start, Error carrying the throwable's message
     * or an empty string, and Processed carrying the result.
     */
    val moreEventsFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val refreshFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val eventHomeFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val toggleMarkFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val markedEventsFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())

    fun reloadEventHome() {
        loadEventHomeUI()
    }

    fun reloadMarkedEvents() {
        loadMarkedEvents()
    }

    fun loadMoreEvents() {
        // Drops the entry stored under EventFilter.sortKey() before sending the filters; refresh
        // and home loads apply the same subtraction.
        val filterList = listFilters - EventFilter.sortKey()

        viewModelScope.launch {
            // Requests the page after cursor; this job is not tracked, so it runs independently of
            // loadJob and queryJob.
            filterUseCase(cursor, filterList.values.toList(), uiState.value.query)
                .onStart { moreEventsFlow.emit(UiState.Processing()) }
                .catch { t ->
                    moreEventsFlow.emit(UiState.Error(t.message.orEmpty()))
                }.collect(MoreEventsCollector())
        }
    }

    private fun refreshEventList() {
        val filterList = listFilters - EventFilter.sortKey()

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // A null cursor fetches the first page again with the current filters and query.
            filterUseCase(null, filterList.values.toList(), uiState.value.query)
                .onStart { refreshFlow.emit(UiState.Processing()) }
                .catch { t ->
                    refreshFlow.emit(UiState.Error(t.message.orEmpty()))
                }.collect(RefreshEventsCollector())
        }
    }

    fun toggleMark(id: Long) {
        viewModelScope.launch {
            markUseCase(id).collect { toggleMarkState ->
                when (toggleMarkState) {
                    is UiState.Idle -> Unit
                    is UiState.Processing -> toggleMarkFlow.emit(UiState.Processing())
                    is UiState.Processed -> {
                        // The new state is the inverse of the last known value, falling back to the
                        // listed event and then to unmarked; it is not read from the server response.
                        val newMarked = (markedStates[id]
                            ?: uiState.value.events.find { it.id == id }?.marked
                            ?: false).not()
                        // For example, a cached true gives newMarked false, and an id found in
                        // neither source becomes true; setMarked then updates both the cache and
                        // the visible lists.
                        setMarked(id, newMarked)
                        toggleMarkFlow.emit(UiState.Processed(id))
                    }

                    is UiState.Error -> toggleMarkFlow.emit(UiState.Error(toggleMarkState.message))
                }
            }
        }
    }

    /**
     * Records the flag even when the event is not in the loaded list, so a later toggle still
     * inverts the recorded value.
     */
    fun setMarked(eventId: Long, isMarked: Boolean) {
        markedStates[eventId] = isMarked

        updateEventItem(eventId, isMarked)
    }

    fun onFilterToggle(eventFilter: EventFilter) {
        // Toggles by value: a filter already present is removed by its key, otherwise it is stored
        // under its key; either way the first page is then reloaded.
        if (listFilters.containsValue(eventFilter)) listFilters.remove(eventFilter.sortKey())
        else listFilters[eventFilter.sortKey()] = eventFilter

        refreshEventList()
    }

    private fun updateEventItem(id: Long, isMarked: Boolean) {
        val event = uiState.value.events.find { it.id == id }
        // An id that is not in the loaded list leaves uiState unchanged.
        if (event != null) {
            uiState.update {
                val events = it.events.toMutableList()
                val position = it.events.indexOfFirst { event -> event.id == id }
                val newEvent = event.copy(marked = isMarked)

                events[position] = newEvent

                it.copy(
                    events = events,
                    markedEvents = if (isMarked) {
                        // Adding keeps markedEvents ordered by startDate.
                        it.markedEvents.plus(newEvent).sortedBy { it.startDate }
                    } else {
                        // Removal matches the pre-toggle copy, whose marked flag still holds the
                        // old value.
                        it.markedEvents.minus(event)
                    }
                )
            }
        }
    }

    fun onQueryChanged(query: String) {
        uiState.update { it.copy(query = query) }

        queryJob?.cancel()
        // Debounce typing before reloading the list
        queryJob = viewModelScope.launch {
            // Each keystroke cancels the pending delay, so only a query left unchanged for 300 ms
            // reloads; typing three characters 100 ms apart triggers one refresh.
            delay(300)
            // The refresh runs in its own loadJob, so cancelling queryJob after this point does
            // not stop it; only the next refresh or home load does.
            refreshEventList()
        }
    }

    private fun loadMarkedEvents() {
        viewModelScope.launch {
            markedEventsUseCase()
                .onStart { markedEventsFlow.emit(UiState.Processing()) }
                .catch { t ->
                    markedEventsFlow.emit(UiState.Error(t.message.orEmpty()))
                }.collect(MarkedEventsCollector())
        }
    }

    private fun loadEventHomeUI() {
        val listFiltersCopy = listFilters - EventFilter.sortKey()
        // Highlights use the filters minus the entry under highlightKey() rather than the one
        // under sortKey().
        val highlightFilters = listFilters - EventFilter.highlightKey()

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // combine waits until all three flows have emitted once, then emits again whenever any
            // of them emits; an error in any one of them ends the whole load through catch.
            combine(
                filterUseCase(
                    null,
                    listFiltersCopy.values.toList(),
                    uiState.value.query
                ),
                filterUseCase(
                    null,
                    highlightFilters.values.toList(),
                    uiState.value.query
                ),
                loadUseCase()
            ) { events, highlightEvents, categories ->
                EventsState(events, highlightEvents.items, categories)
            }.onStart {
                eventHomeFlow.emit(UiState.Processing())
            }.catch { e ->
                eventHomeFlow.emit(UiState.Error(e.message.orEmpty()))
            }.collect(HomeEventCollector())
        }
    }

    private inner class HomeEventCollector : FlowCollector<EventsState> {
        override suspend fun emit(value: EventsState) {
            uiState.update {
                it.copy(
                    highlightedEvents = value.highlightedEvents,
                    events = value.events.items
                )
            }

            // Rebuilds the mark cache from the fresh first page, discarding earlier toggles for
            // events that are not on it.
            markedStates = value.events.items.associate { it.id to it.marked }.toMutableMap()

            cursor = value.events.meta
            eventHomeFlow.emit(UiState.Processed(value))
        }
    }

    private inner class MoreEventsCollector : FlowCollector<PagedResponseOf<Event>> {
        override suspend fun emit(value: PagedResponseOf<Event>) {
            // Appends the next page and drops repeated entries by equality, keeping the first
            // occurrence of each.
            uiState.update { it.copy(events = (it.events + value.items).distinct()) }

            cursor = value.meta
            moreEventsFlow.emit(UiState.Processed(value))
        }
    }

    private inner class RefreshEventsCollector : FlowCollector<PagedResponseOf<Event>> {
        override suspend fun emit(value: PagedResponseOf<Event>) {
            // Replaces the list instead of appending, because a refresh starts from the first
            // page.
            uiState.update { it.copy(events = value.items) }

            cursor = value.meta
            refreshFlow.emit(UiState.Processed(value))
        }
    }

    private inner class MarkedEventsCollector : FlowCollector<List<Event>> {
        override suspend fun emit(value: List<Event>) {
            // Only markedEvents changes here; markedStates is left as it was.
            uiState.update { it.copy(markedEvents = value) }
            markedEventsFlow.emit(UiState.Processed(value))
        }
    }
}
