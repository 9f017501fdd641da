/*
 * Serializable feeling model under a fixed serial name; description and canBePublished fall back
 * to null when absent from the input.
 */
package app.feeling.model2

import br.com.velrerix.shared.feature.feeling.domain.model.FeelingCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("br.com.velrerix.shared.feature.feeling.domain.model.Feeling")
data class Feeling(
    val id: Long,
    val emoji: String,
    val name: String,
    val category: FeelingCategory,
    val resourceUri: String,
    val description: String? = null,
    val canBePublished: Boolean? = null,
)
