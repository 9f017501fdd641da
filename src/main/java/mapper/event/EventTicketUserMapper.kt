/*
 * Converts a ticket owner response into the app's user model. It copies id and name and turns a
 * null resource URI into an empty string.
 */
package mapper.event

import app.event.ticket.EventTicketUser
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketUserResponse

class EventTicketUserMapper: Mapper<EventTicketUserResponse, EventTicketUser> {
    override fun map(input: EventTicketUserResponse): EventTicketUser {
        return toUserEntity(
            ticketUser = input
        )
    }
    
    fun toUserEntity(ticketUser: EventTicketUserResponse): EventTicketUser {
        return with(ticketUser) {
            EventTicketUser(
                id = id,
                name = name,
                resourceUri = resourceUri ?: "",
            )
        }
    }
}
