/*
 * Preconfigures the shared event list view model for highlighted upcoming events and turns user
 * actions into navigation requests. showEventDetail and showEventList both go through navigate,
 * which posts a NavigationEvent to a private MutableLiveData. Observers read it only through the
 * read-only navigation property.
 */
package app.ui.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedFragmentNavigationOptions
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.event.viewmodels.EventListViewModel
import c9.PageMeta
import app.event.ticket.EventDetailsEntity

/**
 * State observed by EventListFragment2 comes from EventListViewModel; null is passed as the base
 * class's first argument.
 */
class EventHighlightedViewModel(listEventUseCase: ListEventUseCase): EventListViewModel(null, listEventUseCase) {
    private val liveEvent = MutableLiveData<NavigationEvent>()
    private val navigationLiveData: LiveData<NavigationEvent> = liveEvent
    val navigation: LiveData<NavigationEvent>
        get() = navigationLiveData

    fun navigate(option: EventHighlightedFragmentNavigationOptions, value: Any? = null) {
        // LiveData.setValue must be called on the main thread, so navigation requests must come
        // from there.
        liveEvent.value = NavigationEvent(option, value)
    }

    // region Public methods
    fun showEventDetail(event: EventDetailsEntity) = navigate(option = EventHighlightedFragmentNavigationOptions.EVENT_DETAIL, value = event)
    fun showEventList() = navigate(option = EventHighlightedFragmentNavigationOptions.EVENT_LIST)
    // endregion

    override val defaultFilters: List<EventFilter>
        get() = listOf(
            EventFilter(type = EventFilterType.HIGHLIGHTED),
            EventFilter(type = EventFilterType.NEXT)
        )

    /**
     * Builds a new PageMeta on every read instead of caching one, as defaultFilters also does.
     */
    override val eventParams: PageMeta
        get() = PageMeta(10L, null, 0L, 0L)
}
