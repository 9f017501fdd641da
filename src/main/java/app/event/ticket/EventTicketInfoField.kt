/*
 * Ticket info field definition with active and required flags, an optional question and an order
 * id.
 */
package app.event.ticket

data class EventTicketInfoField(
    val id: Int,
    val resourceUri: String,
    val eventUri: String,
    val name: String,
    val choice: String?,
    val isActive: Boolean,
    val isRequired: Boolean,
    val question: EventTicketInfoFieldQuestion?,
    val orderId: Int
)
