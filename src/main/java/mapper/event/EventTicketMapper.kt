/*
 * Assembles the app's ticket model from a ticket response. Plain fields are copied, and the price
 * is wrapped in Money using the ticket's currency. The owner, ticket type, event and transaction
 * are each passed to their own injected mapper. EventTransactionMapper writes the transaction's
 * currency onto each ticket before mapping, so for tickets reaching this mapper that way, the
 * currency read here is the transaction's.
 */
package mapper.event

import app.event.ticket.EventTicket
import app.event.ticket.EventTicketEvent
import app.event.ticket.EventTicketTransaction
import app.event.ticket.EventTicketType
import app.event.ticket.EventTicketUser
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTicketTransactionResponse
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.data.network.model.event.EventTicketUserResponse
import br.com.velrerix.domain.model.currency.Money

/**
 * There is one collaborator per nested object. Because named arguments are evaluated in the order
 * they are written, they run owner, type, event, then transaction for each ticket.
 */
class EventTicketMapper(
    private val userMapper: EntityToRequestMapper<EventTicketUserResponse, EventTicketUser>,
    private val typeMapper: EntityToRequestMapper<EventTicketTypeResponse, EventTicketType>,
    private val eventMapper: EntityToRequestMapper<EventResponse, EventTicketEvent>,
    private val transactionMapper: EntityToRequestMapper<EventTicketTransactionResponse, EventTicketTransaction>
): Mapper<EventTicketResponse, EventTicket> {
    override fun map(input: EventTicketResponse): EventTicket {
        return toTicketEntity(
            eventTicket = input
        )
    }
    
    fun toTicketEntity(eventTicket: EventTicketResponse): EventTicket {
        return with(eventTicket) {
            EventTicket(
                id = id,
                code = code,
                shortCode = shortCode,
                price = price?.let {
                    Money(
                        amount = it.toDouble(),
                        currency = Money.parseCurrency(currency),
                    )
                },
                status = status,
                method = method,
                fullName = fullName,
                owner = userMapper.map(owner),
                ticketType = typeMapper.map(ticketType),
                event = eventMapper.map(ticketEvent),
                transaction = transactionMapper.map(transaction),
            )
        }
    }
}
