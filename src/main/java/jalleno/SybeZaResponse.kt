/*
 * Serializable payload mapping the JSON keys formatted_time and label_room onto two required
 * strings.
 */
package jalleno

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SybeZaResponse(
    @SerialName("formatted_time") val formattedTime: String,
    @SerialName("label_room") val labelRoom: String,
)
