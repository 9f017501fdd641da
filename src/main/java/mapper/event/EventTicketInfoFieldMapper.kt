/*
 * Converts a ticket info field response into the app's field model. Scalar fields are copied
 * directly, while the nested question is handed to the injected questionMapper.
 * EventTicketInfoFieldQuestionMapper maps the same pair of types as that collaborator.
 */
package mapper.event

import app.event.ticket.EventTicketInfoField
import app.event.ticket.EventTicketInfoFieldQuestion
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldResponse

/**
 * questionMapper is the only collaborator, and it is called once for each field mapped.
 */
class EventTicketInfoFieldMapper(private val questionMapper: EntityToRequestMapper<EventTicketInfoFieldQuestionResponse, EventTicketInfoFieldQuestion>): Mapper<EventTicketInfoFieldResponse, EventTicketInfoField> {
    override fun map(input: EventTicketInfoFieldResponse): EventTicketInfoField {
        return toFieldEntity(
            eventInfoField = input
        )
    }
    
    fun toFieldEntity(eventInfoField: EventTicketInfoFieldResponse): EventTicketInfoField {
        return with(eventInfoField) {
            // Only question goes through another mapper. Choice, orderId and the active and
            // required flags are copied as received, so the field model holds the raw server
            // values.
            EventTicketInfoField(
                id = id,
                resourceUri = resourceUri,
                eventUri = eventUri,
                name = name,
                choice = choice,
                isActive = isActive,
                isRequired = isRequired,
                question = questionMapper.map(question),
                orderId = orderId
            )
        }
    }
}
