package mapper.event

import app.event.ticket.EventTicket
import app.event.ticket.EventTicketEvent
import app.event.ticket.EventTicketTransaction
import app.event.ticket.EventTicketType
import app.event.ticket.EventTicketUser
import app.mapper2.EntityToRequestMapper
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.domain.model.currency.Money

/**
 * The nested owner, type, event and transaction are each mapped by a separate injected mapper and
 * cast to the matching entity.
 */
class EventTicketMapper(
    private val userMapper: EntityToRequestMapper,
    private val typeMapper: EntityToRequestMapper,
    private val eventMapper: EntityToRequestMapper,
    private val transactionMapper: EntityToRequestMapper
): Mapper {
    override fun map(input: Any): Any {
        return toTicketEntity(
            eventTicket = input as EventTicketResponse
        )
    }
    
    /**
     * Price stays null when absent; otherwise it becomes Money in the ticket's own currency code.
     */
    fun toTicketEntity(eventTicket: EventTicketResponse): EventTicket {
        return with(eventTicket) {
            EventTicket(
                id = id,
                code = code,
                shortCode = shortCode,
                price = price?.let {
                    // Each nested cast below throws ClassCastException if its delegate returns
                    // another type.
                    Money(
                        value = it.toDouble(),
                        currency = Money.fromCode(currency),
                    )
                },
                status = status,
                method = method,
                fullName = fullName,
                owner = userMapper.map(owner) as EventTicketUser,
                type = typeMapper.map(ticketType) as EventTicketType,
                event = eventMapper.map(ticketEvent) as EventTicketEvent,
                transaction = transactionMapper.map(transaction) as EventTicketTransaction,
            )
        }
    }
}
