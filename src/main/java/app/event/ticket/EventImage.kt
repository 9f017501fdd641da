/*
 * Serializable event image record; the app image, main color and thumbnail may be null.
 */
package app.event.ticket

import java.io.Serializable

data class EventImage(
    val id: Int,
    val resourceUri: String,
    val eventUri: String,
    val image: String,
    val appImage: String?,
    val mainColor: String?,
    val thumbnail: String?,
) : Serializable
