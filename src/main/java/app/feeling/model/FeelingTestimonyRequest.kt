/*
 * Serializable body holding a testimony's text plus WhatsApp and publication flags.
 */
package app.feeling.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every one must be given.
 */
@Serializable
data class FeelingTestimonyRequest(
    val description: String,
    @SerialName("has_whatsapp") val hasWhatsapp: Boolean,
    @SerialName("can_be_published") val canBePublished: Boolean,
)
