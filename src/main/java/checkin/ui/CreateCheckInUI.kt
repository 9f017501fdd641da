/*
 * Pairs a check-in result with the card items shown for it.
 */
package checkin.ui

import app.kids.entity.CheckInResult

data class CreateCheckInUI(
    val checkIn: CheckInResult,
    val cardsUI: List<Any?>
)
