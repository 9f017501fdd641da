/*
 * Serializable category record with a fixed serial name; JSON key resource_uri fills resourceUri,
 * and title may be null.
 */
package event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("br.com.velrerix.shared.feature.event.data.remote.model.EventCategoryResponse")
data class EventCategoryResponse(
    val id: Int,
    @SerialName("resource_uri")
    val resourceUri: String,
    val title: String?
)
