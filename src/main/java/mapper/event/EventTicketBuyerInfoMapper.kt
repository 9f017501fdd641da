/*
 * Builds a buyer-answer entity from its API response by copying every field in order, with only
 * the chosen option passed through the injected choice mapper.
 */
package mapper.event

import app.event.ticket.EventTicketBuyerInfo
import app.event.ticket.EventTicketInfoFieldQuestionChoice
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionChoiceResponse

/**
 * One buyer answer of a ticket; a chosen option goes through [choiceMapper].
 */
class EventTicketBuyerInfoMapper(
    private val choiceMapper: EntityToRequestMapper<EventTicketInfoFieldQuestionChoiceResponse, EventTicketInfoFieldQuestionChoice>
) : Mapper<EventTicketBuyerInfoResponse, EventTicketBuyerInfo> {
    override fun map(input: EventTicketBuyerInfoResponse): EventTicketBuyerInfo = with(input) {
        // EntityToRequestMapper's map accepts a nullable input, so an answer without an option is
        // still handed to choiceMapper rather than skipped.
        EventTicketBuyerInfo(id, fieldUri, fieldName, file, image, info, choiceMapper.map(option), resourceUri)
    }
}
