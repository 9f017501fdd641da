/*
 * Serializable response that pairs a numeric record id with its nested FeelingResponse.
 */
package app.feeling.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("br.com.velrerix.shared.feature.feeling.data.remote.model.FeelingRecordResponse")
class FeelingRecordResponse(
    val id: Long,
    val feeling: FeelingResponse,
) {
    companion object
}
