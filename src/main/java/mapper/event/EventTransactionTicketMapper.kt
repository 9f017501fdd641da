/*
 * Builds the request for one ticket in a purchase: the ticket type id plus its list of additional
 * info answers. Its input type is the element of the ticket list that
 * EventTransactionRequestMapper sends on. Its answer types are the ones
 * EventTransactionTicketAdditionalInfoMapper converts.
 */
package mapper.event

import app.event.ticket.EventTransactionTicketAdditionalInfoInput
import app.event.ticket.EventTransactionTicketInput
import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionTicketAdditionalInfoRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest

class EventTransactionTicketMapper(private val ticketInfoMapper: CellMembersMapper<EventTransactionTicketAdditionalInfoInput, EventTransactionTicketAdditionalInfoRequest>): Mapper<EventTransactionTicketInput, EventTransactionTicketRequest> {
    override fun map(input: EventTransactionTicketInput): EventTransactionTicketRequest {
        return toTicketRequest(
            additionalInfoInput = input
        )
    }
    
    fun toTicketRequest(additionalInfoInput: EventTransactionTicketInput): EventTransactionTicketRequest {
        return with(additionalInfoInput) {
            // The whole additionalInfoInputs list goes to ticketInfoMapper in one call, so how an
            // empty list comes out depends on that mapper. ticketTypeId is copied unchanged.
            EventTransactionTicketRequest(
                ticketTypeId = ticketTypeId,
                infoList = ticketInfoMapper.map(
                    additionalInfoInputs
                )
            )
        }
    }
}
