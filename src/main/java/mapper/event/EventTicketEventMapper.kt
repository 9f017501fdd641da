/*
 * Builds the ticket's event entity from an event response, joining the start and end dates into
 * one DateInterval and keeping a location only when the response has one.
 */
package mapper.event

import app.datetime.DateInterval
import app.event.ticket.EventTicketEvent
import app.event.ticket.EventTicketEventLocation
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventResponse

/**
 * The event a ticket or transaction belongs to; the location keeps the address parts the API sends.
 */
class EventTicketEventMapper : Mapper<EventResponse, EventTicketEvent> {
    override fun map(input: EventResponse): EventTicketEvent = with(input) {
        EventTicketEvent(
            id = id,
            resourceUri = resourceUri,
            name = name,
            dateInterval = DateInterval(startDate, endDate),
            location = location?.let {
                // The location's address falls back to the event's own address; only that and the
                // number are filled, every other part is null.
                EventTicketEventLocation(it.address ?: address, null, it.addressNumber, null, null, null, null, null)
            }
        )
    }
}
