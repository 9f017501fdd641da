/*
 * Converts the transaction attached to a ticket into the app's model. Its types match those of
 * EventTicketMapper's transactionMapper.
 */
package mapper.event

import app.event.ticket.EventTicketTransaction
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.event.EventTicketTransactionResponse

class EventTicketTransactionMapper: Mapper<EventTicketTransactionResponse, EventTicketTransaction> {
    override fun map(input: EventTicketTransactionResponse): EventTicketTransaction {
        return toTransactionEntity(
            ticketTransaction = input
        )
    }
    
    fun toTransactionEntity(ticketTransaction: EventTicketTransactionResponse): EventTicketTransaction {
        return with(ticketTransaction) {
            // A null method or status becomes an empty string, so the model never holds null
            // there, while digits is copied as is.
            EventTicketTransaction(
                id = id,
                method = method ?: "",
                status = status ?: "",
                digits= digits
            )
        }
    }
}
