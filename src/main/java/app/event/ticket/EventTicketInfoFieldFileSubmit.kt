/*
 * Immutable value for a file submission, tied to an event by its resource URI.
 */
package app.event.ticket

data class EventTicketInfoFieldFileSubmit(
    val name: String,
    val contentType: String,
    val file: String,
    val eventResourceUri: String,
) {
    /**
     * The empty companion gives extension functions a place to attach, called as
     * EventTicketInfoFieldFileSubmit.name().
     */
    companion object
}
