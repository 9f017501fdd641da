/*
 * Converts a ticket info question response into the app's question model, the middle level of a
 * field, question and choice chain. EventTicketInfoFieldMapper takes a question of this type. The
 * question's multiple-choice list goes on to the injected choiceMapper, whose element types match
 * what EventTicketInfoFieldChoiceMapper converts.
 */
package mapper.event

import app.event.ticket.EventTicketInfoFieldQuestion
import app.event.ticket.EventTicketInfoFieldQuestionChoice
import app.mapper2.CellMemberListMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionChoiceResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionResponse

class EventTicketInfoFieldQuestionMapper(private val choiceMapper: CellMemberListMapper<EventTicketInfoFieldQuestionChoiceResponse, EventTicketInfoFieldQuestionChoice>): Mapper<EventTicketInfoFieldQuestionResponse, EventTicketInfoFieldQuestion> {
    override fun map(input: EventTicketInfoFieldQuestionResponse): EventTicketInfoFieldQuestion {
        return toQuestionEntity(
            eventQuestion = input
        )
    }
    
    fun toQuestionEntity(eventQuestion: EventTicketInfoFieldQuestionResponse): EventTicketInfoFieldQuestion {
        return with(eventQuestion) {
            // The whole multipleChoices list goes to choiceMapper in one call, so how an empty or
            // null list comes out depends on that mapper. Every other field, welleLix and origin
            // included, is copied unchanged.
            EventTicketInfoFieldQuestion(
                id = id,
                resourceUri = resourceUri,
                eventResourceUri = eventResourceUri,
                title = title,
                isActive = isActive,
                isReusable = isReusable,
                questionType = questionType,
                welleLix = welleLix,
                origin = origin,
                multipleChoices = choiceMapper.map(
                    this.multipleChoices
                )
            )
        }
    }
}
