/*
 * Serializable pairing of a record id with a nested Feeling, decoded under a fixed serial name.
 */
package app.feeling.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("br.com.velrerix.shared.feature.feeling.domain.model.FeelingRecord")
data class FeelingRecord(
    val id: Long,
    val feeling: Feeling,
)
