package app.events

import br.com.velrerix.shared.feature.event.domain.model.EventFilterType

data class EventFilter2(
    val id: Int? = null,
    val name: String? = null,
    val type: EventFilterType,
) {
    /**
     * Week and month filters return the same key, so keying filters by it keeps at most one period
     * filter; other keys add the id (0 when null) to the type's hash.
     */
    fun sortKey(): Int {
        // Period filters (this week / this month) all share the same key
        if (isWeekOrMonth) return -1
        return (id ?: 0) + type.hashCode()
    }

    override fun toString(): String {
        return "EventFilter(id=$id, name=$name, type=$type)"
    }

    companion object {
        /**
         * The getter builds a new list and map on every read, holding the NEXT and HIGHLIGHTED
         * filters.
         */
        val filtersBySortKey: Map<Int, EventFilter2>
            get() {
                val filters = mutableListOf<EventFilter2>()
                filters.add(EventFilter2(type = EventFilterType.NEXT))
                filters.add(EventFilter2( type = EventFilterType.HIGHLIGHTED))
                // associateBy keeps the last filter for a repeated key, so filters that share a
                // sort key collapse to one entry.
                return filters.associateBy { it.sortKey() }
            }

        val nextFilterBySortKey: Map<Int, EventFilter2>
            get() = listOf(EventFilter2(type = EventFilterType.NEXT)).associateBy { it.sortKey() }

        /** The key of the sort filter (NEXT, which orders by start). */
        fun sortKey(): Int = EventFilter2(type = EventFilterType.NEXT).sortKey()

        /** The key of the highlight filter. */
        fun highlightKey(): Int = EventFilter2(type = EventFilterType.HIGHLIGHTED).sortKey()
    }
}
