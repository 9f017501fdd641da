/*
 * Immutable record of a ticket user, with an id, an optional name and a resource URI.
 */
package app.event.ticket

data class EventTicketUser(
    val id: Int,
    val name: String?,
    val resourceUri: String,
)
