/*
 * File record with optional file and image, a resource URI and a token.
 */
package app.event.ticket

data class EventTicketInfoFieldFile(
    val resourceUri: String,
    val file: String?,
    val image: String?,
    val token: String
)
