package mapper.event

import app.event.ticket.EventTransactionTicketInput
import app.mapper2.CellMembersMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionTicketAdditionalInfoRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest

class EventTransactionTicketMapper(private val ticketInfoMapper: CellMembersMapper): Mapper {
    override fun map(input: Any): Any {
        return toTicketRequest(
            additionalInfoInput = input as EventTransactionTicketInput
        )
    }
    
    /**
     * Copies the ticket type id and maps every additional-info input through the list mapper into
     * request objects.
     */
    fun toTicketRequest(additionalInfoInput: EventTransactionTicketInput): EventTransactionTicketRequest {
        return with(additionalInfoInput) {
            EventTransactionTicketRequest(
                ticketTypeId = ticketTypeId,
                infoList = ticketInfoMapper.map(
                    list = additionalInfoInputs
                ) as List<EventTransactionTicketAdditionalInfoRequest>
            )
        }
    }
}
