/*
 * Converts a full event purchase transaction response into the app's transaction output. Method
 * and status strings become a Payment through the payment enums' fromValue, and the price becomes
 * Money. The event, tickets and 3-D Secure data go to injected mappers. Before mapping, each
 * ticket response is given the transaction's currency, so the ticket mapper builds its prices in
 * that currency.
 */
package mapper.event

import app.event.ticket.EventTicket
import app.event.ticket.EventTicketEvent
import app.event.ticket.EventTransactionOutput
import app.mapper2.CellMemberListMapper
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import app.payment.model.ThreeDSecure
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentMethod
import br.com.velrerix.domain.model.paymentnew.PaymentStatus
import java.util.ArrayList
import payment2.Payment

/**
 * ticketMapper takes a whole list in one call, while the other two collaborators each take a
 * single object.
 */
class EventTransactionMapper(
    private val ticketMapper: CellMemberListMapper<EventTicketResponse, EventTicket>,
    private val eventMapper: EntityToRequestMapper<EventResponse, EventTicketEvent>,
    private val threeDSecureMapper: EntityToRequestMapper<ThreeDSecureResponse, ThreeDSecure>,
): Mapper<EventTransactionResponse, EventTransactionOutput> {
    override fun map(input: EventTransactionResponse): EventTransactionOutput {
        return toTransactionEntity(
            transaction = input
        )
    }
    
    fun toTransactionEntity(transaction: EventTransactionResponse): EventTransactionOutput {
        return with(transaction) {
            EventTransactionOutput(
                id = id,
                payment = Payment(
                    method = PaymentMethod.fromValue(method),
                    status = PaymentStatus.fromValue(status)
                ),
                digits = digits,
                digitsRaw = digitsRaw,
                pixKey = pixKey,
                price = price?.let {
                    Money(
                        amount = it.toDouble(),
                        currency = Money.parseCurrency(currency),
                    )
                },
                pixQrCode = pixQrCode,
                event = eventMapper.map(event),
                // Each ticket takes the transaction's currency before being mapped
                tickets = ticketMapper.map(
                    tickets?.let { ticketList ->
                        ArrayList<EventTicketResponse>().apply {
                            // A null tickets list skips the copy, and null is passed to
                            // ticketMapper. Otherwise a new ArrayList is filled with the same
                            // response objects in their original order.
                            ticketList.forEach { eventTicket ->
                                eventTicket.apply {
                                    // this@with names the transaction, because inside apply the
                                    // bare this is the ticket. The ticket response objects are
                                    // changed in place, so the incoming list also carries the new
                                    // currency afterwards.
                                    currency = this@with.currency
                                }
                                add(eventTicket)
                            }
                        }
                    }
                ),
                threeDSecure = threeDSecureMapper.map(threeDSecureResponse),
            )
        }
    }
}
