package app.kids.entity

/**
 * The result of a check-in: its code and whether it was done at once.
 */
data class CheckInResult(
    val code: String?,
    val automaticCheckIn: Boolean?,
)
