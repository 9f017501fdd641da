/*
 * Builds the network request for buying event tickets from the app's purchase input. The ticket
 * input list goes to ticketInputMapper in one call, and EventTransactionTicketMapper maps that
 * list's element types. Payment data goes to paymentDataMapper, while the event URI and coupon
 * fields are copied.
 */
package mapper.event

import app.event.ticket.EventTransactionInput
import app.event.ticket.EventTransactionTicketInput
import payment2.PaymentData
import app.mapper2.CellMembersMapper
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest
import br.com.velrerix.data.network.model.payment.PaymentDataRequest

class EventTransactionRequestMapper(
    private val ticketInputMapper: CellMembersMapper<EventTransactionTicketInput, EventTransactionTicketRequest>,
    private val paymentDataMapper: EntityToRequestMapper<PaymentData, PaymentDataRequest>
): Mapper<EventTransactionInput, EventTransactionRequest> {
    override fun map(input: EventTransactionInput): EventTransactionRequest {
        return toTransactionRequest(
            requestInput = input
        )
    }
    
    fun toTransactionRequest(requestInput: EventTransactionInput): EventTransactionRequest {
        return with(requestInput) {
            // Coupon code and coupon application are neither checked nor changed here. The request
            // carries them exactly as the input holds them.
            EventTransactionRequest(
                eventUri = eventUri,
                ticketList = ticketInputMapper.map(
                    ticketInputList
                ),
                paymentData = paymentDataMapper.map(paymentData),
                couponCode = couponCode,
                couponApplication = couponApplication
            )
        }
    }
}
