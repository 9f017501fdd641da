/*
 * Defines the check-in screen's user events as a sealed hierarchy, so a `when` over them can cover
 * every case without an else branch.
 */
package checkin.ui

import br.com.velrerix.domain.model.kids.Classroom

sealed class CheckInEvent {
    data class SelectClassroom(
        val kidResourceUri: String?,
        val classroom: Classroom?
    ) : CheckInEvent()

    data class ToggleKidSelection(
        val kidResourceUri: String?,
        val isSelected: Boolean
    ) : CheckInEvent()

    data object CreateCheckIn : CheckInEvent()

    data class GoToQrCodeScreen(val navigate: (String) -> Unit) : CheckInEvent()
}
