/*
 * Immutable record of a ticket transaction's id, method, status and optional digits.
 */
package app.event.ticket

/**
 * method and status are plain strings, not enums, so no values are checked here.
 */
data class EventTicketTransaction(
    val id: Int,
    val method: String,
    val status: String,
    val digits: String?,
)
