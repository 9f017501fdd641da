/*
 * Turns an uploaded-file response for a ticket info field into the app's file model, with map
 * delegating to toFileEntity.
 */
package mapper.event

import app.event.ticket.EventTicketInfoFieldFile
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse

class EventTicketInfoFieldFileMapper: Mapper<EventTicketInfoFieldFileResponse, EventTicketInfoFieldFile> {
    /**
     * Any input that is not an EventTicketInfoFieldFileResponse throws
     * ClassCastException.
     */
    override fun map(input: EventTicketInfoFieldFileResponse): EventTicketInfoFieldFile {
        return toFileEntity(
            input
        )
    }

    fun toFileEntity(response: EventTicketInfoFieldFileResponse): EventTicketInfoFieldFile {
        // Resource URI, file, image and token are copied one to one, with no defaults or checks.
        return EventTicketInfoFieldFile(
            resourceUri = response.resourceUri,
            file = response.file,
            image = response.image,
            token = response.token
        )
    }
}
