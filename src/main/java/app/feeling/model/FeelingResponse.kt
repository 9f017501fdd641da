/*
 * Describes one feeling decoded from JSON with kotlinx.serialization.
 */
package app.feeling.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only emoji, name and feeling_category are required; the other keys decode to null when absent.
 */
@Serializable
data class FeelingResponse(
    val id: Long? = null,
    val emoji: String,
    val name: String,
    @SerialName("feeling_category") val feelingCategory: String,
    @SerialName("resource_uri") val resourceUri: String? = null,
    val description: String? = null,
    @SerialName("can_be_published") val canBePublished: Boolean? = null,
)
