/*
 * Venue address parts, all nullable, plus a short neighborhood and city label.
 */
package app.event.ticket

data class EventTicketEventLocation(
    val address: String?,
    val addressComplement: String?,
    val addressNumber: String?,
    val city: String?,
    val country: String?,
    val neighborhood: String?,
    val state: String?,
    val zipCode: String?
) {
    fun getShortLocation(): String {
        // Blank counts as missing: with both present the result is "Centro - Recife", with one
        // present it is that one alone, and with neither it is an empty string.
        return when {
            !neighborhood.isNullOrBlank() && !city.isNullOrBlank() -> "$neighborhood - $city"
            !city.isNullOrBlank() -> city
            !neighborhood.isNullOrBlank() -> neighborhood
            else -> ""
        }
    }
}
