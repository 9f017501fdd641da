/*
 * Serializable prayer request body; requestType and hasWhatsapp travel under snake_case JSON keys,
 * and hasWhatsapp may be null.
 */
package app.feeling.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("br.com.velrerix.shared.feature.feeling.data.remote.model.FeelingPrayerRequest")
class FeelingPrayerRequest(
    @SerialName("request_type") val requestType: String,
    val description: String,
    @SerialName("has_whatsapp") val hasWhatsapp: Boolean?
) {
    companion object
}
