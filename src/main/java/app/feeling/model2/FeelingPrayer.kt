/*
 * Serializable prayer text and WhatsApp flag, both required when decoding, under a fixed serial
 * name.
 */
package app.feeling.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("br.com.velrerix.shared.feature.feeling.domain.model.FeelingPrayer")
data class FeelingPrayer(
    val description: String,
    val hasWhatsapp: Boolean
)
