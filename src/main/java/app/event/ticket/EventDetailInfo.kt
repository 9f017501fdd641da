package app.event.ticket

import java.io.Serializable

/**
 * One detail of an event as its detail screens show it: a speaker or attraction (name, role in
 * title, photo, url) with its place.
 */
data class EventDetailInfo(
    val name: String,
    val description: String,
    val city: String = "",
    val country: String = "",
    val zipCode: String = "",
    val title: String? = null,
    val photo: String? = null,
    val url: String? = null
) : Serializable
