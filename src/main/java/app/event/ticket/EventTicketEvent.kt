/*
 * Ticket's view of an event: name, date interval and optional location.
 */
package app.event.ticket

import app.datetime.DateInterval

data class EventTicketEvent(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val dateInterval: DateInterval,
    val location: EventTicketEventLocation?
) {
    /**
     * Uses only hasStarted, so no end-of-interval check is made here.
     */
    fun isDateIntervalActive(): Boolean {
        return dateInterval.hasStarted()
    }
}
