/*
 * Bundles highlighted, listed and marked events with the search query, all empty by default.
 */
package app.events

data class EventsUi(
    val highlightedEvents: List<Event> = emptyList(),
    val events: List<Event> = emptyList(),
    val markedEvents: List<Event> = emptyList(),
    val query: String = "",
) {
    /**
     * The label reads EventsUI, differing in case from the class name.
     */
    override fun toString(): String {
        return "EventsUI(highlightedEvents=$highlightedEvents, events=$events, markedEvents=$markedEvents, query=$query)"
    }
}
