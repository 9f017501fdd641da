package app.event.ticket

import java.io.Serializable

/**
 * One event as the event screens show it (mapped from the API's event response).
 */
data class EventDetailsEntity(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val image: String?,
    val startDate: String,
    val endDate: String
) : Serializable
