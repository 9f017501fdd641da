package app.event.ticket

import br.com.velrerix.domain.model.currency.Money
import app.payment.model.ThreeDSecure
import payment2.Payment

/**
 * Result of a ticket purchase. Pix fields, tickets and threeDSecure are nullable, so each may be
 * absent.
 */
data class EventTransactionOutput(
    val id: Int,
    val payment: Payment,
    val digits: String?,
    val digitsRaw: String?,
    val price: Money?,
    val pixQrCode: String?,
    val pixKey: String?,
    val event: EventTicketEvent?,
    val tickets: List<EventTicket>?,
    val threeDSecure: ThreeDSecure?,
) {
    /**
     * @return null means it's unknown (price wasn't returned), false means the ticket is not free.
     */
    val priceFree: Boolean?
        get() = price?.isZero
}
