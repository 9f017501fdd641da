/*
 * Pairs the canAnswerNow flag with a Feeling that may be null.
 */
package app.feeling.model2

data class LatestFeeling(
    val canAnswerNow: Boolean,
    val feeling: Feeling?
)
