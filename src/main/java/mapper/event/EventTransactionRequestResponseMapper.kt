/*
 * Converts the server's reply to a purchase request into the same EventTransactionOutput that
 * EventTransactionMapper builds from a full transaction, so both replies end in one type. This
 * reply yields only the payment state, Pix and digit data, and 3-D Secure details.
 */
package mapper.event

import app.event.ticket.EventTransactionOutput
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import app.payment.model.ThreeDSecure
import br.com.velrerix.data.network.model.event.EventTransactionRequestResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import payment2.Payment

class EventTransactionRequestResponseMapper(
    private val threeDSecureMapper: EntityToRequestMapper<ThreeDSecureResponse, ThreeDSecure>,
): Mapper<EventTransactionRequestResponse, EventTransactionOutput> {
    override fun map(input: EventTransactionRequestResponse): EventTransactionOutput {
        return toTransactionRequestEntity(
            transactionRequest = input
        )
    }
    
    fun toTransactionRequestEntity(transactionRequest: EventTransactionRequestResponse): EventTransactionOutput {
        return with(transactionRequest) {
            // A null id becomes 0, and price, event and tickets are always null on this path. Code
            // reading this output cannot expect ticket or event details from it.
            EventTransactionOutput(
                id = id ?: 0,
                payment = Payment(
                    method = PaymentMethod.fromValue(method),
                    status = PaymentStatus.fromValue(status)
                ),
                digits = digits,
                digitsRaw = digitsRaw,
                pixKey = pixKey,
                price = null,
                pixQrCode = pixQrCode,
                threeDSecure = threeDSecureMapper.map(threeDSecureResponse),
                event = null,
                tickets = null

            )
        }

    }
}
