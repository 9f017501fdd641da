/*
 * Holds the events screen state: a paged event list, highlighted events and categories, all empty
 * by default, plus fixed period and type filter lists. Both lists are sorted by their
 * EventFilterType declaration order, so the order written here does not decide display order.
 */
package app.events

import c9.PagedList
import br.com.velrerix.shared.feature.event.domain.model.EventFilterType

class EventsState(
    val events: PagedList<Event> = app.pagination.PagedListFactory.empty<Event>(),
    val highlightedEvents: List<Event> = emptyList(),
    val categories: List<EventCategory> = emptyList()
) {

    /**
     * Built per instance; holds THIS_WEEK and THIS_MONTH in enum order.
     */
    val periodFilters: List<EventFilterType> =
        listOf(EventFilterType.THIS_WEEK, EventFilterType.THIS_MONTH)
            .sortedWith(PeriodComparator())

    val typeFilters: List<EventFilterType> = listOf(
        EventFilterType.WITH_SUBSCRIPTION,
        EventFilterType.FREE_TO_PARTICIPATE,
    ).sortedWith(TypeComparator())

    private class PeriodComparator : Comparator<EventFilterType> {
        override fun compare(o: EventFilterType, o1: EventFilterType): Int {
            // compareValues on ordinals gives a negative result for ordinals 3 and 5, placing the
            // lower ordinal first.
            return compareValues(o.ordinal, o1.ordinal)
        }
    }

    private class TypeComparator : Comparator<EventFilterType> {
        override fun compare(o: EventFilterType, o1: EventFilterType): Int {
            return compareValues(o.ordinal, o1.ordinal)
        }
    }
}
