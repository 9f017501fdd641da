/*
 * Describes a testimony to submit: its category, its text and two boolean flags.
 */
package app.testimony

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestimonyRequest (
    @SerialName("category")
    val category: String,
    @SerialName("description")
    val description: String,
    @SerialName("can_be_published")
    val canBePublished: Boolean,
    @SerialName("has_whatsapp")
    val hasWhatsapp: Boolean
)
