/*
 * Wraps a nullable FeelingResponse; with no default, the feeling key must appear, possibly as
 * null.
 */
package app.feeling.model

import kotlinx.serialization.Serializable

@Serializable
data class LastFeelingSentResponse(
    val feeling: FeelingResponse?,
)
