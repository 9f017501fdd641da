/*
 * Serializable request whose resourceUri is sent under the JSON key feeling, next to an optional
 * prayer request and an optional testimony.
 */
package app.feeling.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("br.com.velrerix.shared.feature.feeling.data.remote.model.FeelingRequest")
class FeelingRequest(
    @SerialName("feeling")
    val resourceUri: String,

    @SerialName("prayer_request")
    val prayerRequest: FeelingPrayerRequest?,

    @SerialName("testimony")
    val testimony: FeelingTestimonyRequest?
) {
    companion object
}
