/*
 * Decodes a can-answer-now flag together with an optional wrapper around the last sent feeling.
 */
package app.feeling.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys lack defaults, so each must be present even when null.
 */
@Serializable
data class LatestFeelingResponse(
    @SerialName("can_answer_now") val canAnswerNow: Boolean,
    @SerialName("last_feeling_sent") val lastFeelingSent: LastFeelingSentResponse?,
)
