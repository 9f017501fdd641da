package checkin.ui

import checkin.model.CheckInResult

/**
 * Pairs a check-in result with the card models shown for it.
 */
data class CreateCheckInUI(
    val checkIn: CheckInResult,
    val cardsUI: List<Any?>
)
