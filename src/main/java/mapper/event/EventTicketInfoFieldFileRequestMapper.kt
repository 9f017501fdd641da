/*
 * Runs the opposite way to most mappers here: it builds the network request for uploading a ticket
 * info file from the app's submit model, through map calling toFileRequest.
 */
package mapper.event

import app.event.ticket.EventTicketInfoFieldFileSubmit
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest

class EventTicketInfoFieldFileRequestMapper: Mapper<EventTicketInfoFieldFileSubmit, EventTicketInfoFieldFileRequest> {
    override fun map(input: EventTicketInfoFieldFileSubmit): EventTicketInfoFieldFileRequest {
        return toFileRequest(input)
    }
    
    fun toFileRequest(input: EventTicketInfoFieldFileSubmit): EventTicketInfoFieldFileRequest {
        // The event's resource URI is sent under the request field named event, while the other
        // three fields keep their names.
        return EventTicketInfoFieldFileRequest(
            name = input.name,
            contentType = input.contentType,
            file = input.file,
            event = input.eventResourceUri
        )
    }
}
