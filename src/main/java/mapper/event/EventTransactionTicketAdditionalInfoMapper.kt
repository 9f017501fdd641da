/*
 * Builds the request entry for one answer to a ticket's additional info field from the app's
 * input. Its types match those of EventTransactionTicketMapper's ticketInfoMapper.
 */
package mapper.event

import app.event.ticket.EventTransactionTicketAdditionalInfoInput
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionTicketAdditionalInfoRequest

class EventTransactionTicketAdditionalInfoMapper: Mapper<EventTransactionTicketAdditionalInfoInput, EventTransactionTicketAdditionalInfoRequest> {
    override fun map(input: EventTransactionTicketAdditionalInfoInput): EventTransactionTicketAdditionalInfoRequest {
        return toAdditionalInfoRequest(
            additionalInfoInput = input
        )
    }
    
    fun toAdditionalInfoRequest(additionalInfoInput: EventTransactionTicketAdditionalInfoInput): EventTransactionTicketAdditionalInfoRequest {
        return with(additionalInfoInput) {
            // The input's id becomes fieldId and info becomes textAnswer. Image, upload and choice
            // answers are copied into their matching answer slots unchanged.
            EventTransactionTicketAdditionalInfoRequest(
                fieldId = id,
                textAnswer = info,
                imageAnswer = image,
                uploadAnswer = upload,
                choiceAnswer = choice,
            )
        }
    }
}
