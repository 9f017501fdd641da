/*
 * Drives an event list screen. It supplies a fixed page request and one default filter to the
 * shared EventListViewModel logic, and turns user actions into navigation events that the screen
 * observes.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.event.ticket.EventDetailsEntity

import c9.PageMeta

import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.event.viewmodels.EventListViewModel

class EventListFragmentViewModel(
    type: EventListType,
    listEventUseCase: ListEventUseCase
) : EventListViewModel(type, listEventUseCase) {

    private val navigationEventsMutable = MutableLiveData<EventListNavigationEvent>()
    val navigationEvents: LiveData<EventListNavigationEvent> = navigationEventsMutable

    /**
     * A new PageMeta with the same fixed values is built on every read.
     */
    override val eventParams: PageMeta?
         get() = PageMeta(15L, null, 0L, 0L)
    /**
     * Holds one filter whose type is NEXT and whose other two arguments are null.
     */
    override val defaultFilters: List<EventFilter>
        get() = listOf(
            EventFilter(
                null,
                null,
                EventFilterType.NEXT
            )
        )

    fun navigate(destination: EventListFragmentNavigationOptions, arguments: Any?) {
        // Uses setValue, so calls must come from the main thread. Each call replaces the previous
        // event, and an observer that attaches later receives the latest event again.
        navigationEventsMutable.value = EventListNavigationEvent(destination, arguments)
    }

    fun openFilter() {
        navigate(EventListFragmentNavigationOptions.EVENT_FILTER, null)
    }

    fun openEventDetail(event: EventDetailsEntity) {
        navigate(EventListFragmentNavigationOptions.EVENT_DETAIL, event)
    }

}
