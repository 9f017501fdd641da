/*
 * Events the check-in screen sends, each describing one user action.
 */
package checkin

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI

/**
 * What the check-in screen sends to KidsCheckInViewModel.onEvent. The screen builds the events by
 * kid resource URI; the view model reads that URI as the event's key.
 */
sealed class CheckInEvent {
    /** With the printer module: the cards of the ticked kids go to [action] (no check-in is created here). */
    class CreateCheckInForPrinter(val action: (List<KidCardUI>) -> Unit) : CheckInEvent()

    /**
     * Carries no data; it creates a check-in from the state's current selection.
     */
    data object CreateCheckIn : CheckInEvent()

    /**
     * A null classroom is allowed, clearing the kid's choice.
     */
    class SelectClassroom(resourceUri: String?, val classroom: Classroom?) : CheckInEvent() {
        /**
         * Stays null when the URI is null, matching the state maps' nullable keys.
         */
        val key: String? = resourceUri
    }

    class SelectKid(resourceUri: String?, isChecked: Boolean) : CheckInEvent() {
        val key: String? = resourceUri
        /**
         * The new ticked value, not a toggle, so repeating the event changes nothing.
         */
        val selected: Boolean = isChecked
    }
}
