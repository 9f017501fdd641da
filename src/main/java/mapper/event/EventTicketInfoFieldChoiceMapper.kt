/*
 * Converts a network answer option for a ticket info question into the app's choice model. map
 * only forwards to toChoiceEntity, which does the copy.
 */
package mapper.event

import app.event.ticket.EventTicketInfoFieldQuestionChoice
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionChoiceResponse

class EventTicketInfoFieldChoiceMapper: Mapper<EventTicketInfoFieldQuestionChoiceResponse, EventTicketInfoFieldQuestionChoice> {
    /**
     * Only EventTicketInfoFieldQuestionChoiceResponse inputs are accepted,
     * anything else throws ClassCastException.
     */
    override fun map(input: EventTicketInfoFieldQuestionChoiceResponse): EventTicketInfoFieldQuestionChoice {
        return toChoiceEntity(
            eventQuestionMultipleChoice = input
        )
    }
    
    fun toChoiceEntity(eventQuestionMultipleChoice: EventTicketInfoFieldQuestionChoiceResponse): EventTicketInfoFieldQuestionChoice {
        // with makes the response the receiver, so each bare name on the right of an argument is
        // read from the response. No field is defaulted, converted or checked here.
        return with(eventQuestionMultipleChoice) {
            EventTicketInfoFieldQuestionChoice(
                id = id,
                resourceUri = resourceUri,
                name = name,
                isOther = isOther,
                questionUri = questionUri
            )
        }
    }
}
