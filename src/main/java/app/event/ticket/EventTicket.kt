/*
 * Ticket record whose fields other than id are all nullable, so readers must handle a missing
 * price, owner, type, event or transaction.
 */
package app.event.ticket

import br.com.velrerix.domain.model.currency.Money

data class EventTicket(
    val id: Int,
    val code: String?,
    val shortCode: String?,
    val price: Money?,
    val status: String?,
    val method: String?,
    val fullName: String?,
    val owner: EventTicketUser?,
    val ticketType: EventTicketType?,
    val event: EventTicketEvent?,
    val transaction: EventTicketTransaction?,
)
