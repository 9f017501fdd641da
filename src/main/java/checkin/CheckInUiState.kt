package checkin

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsReservation
import kids.reservation.ReservationClassrooms

/**
 * The check-in screen's state: today's reservations, the kids that can check in without one, the
 * classroom chosen per kid resource URI, the ticked kids, each kid's classrooms (by kid id) and
 * whether the church checks in through the printer. The maps are snapshot state, changed in place
 * by KidsCheckInViewModel and shared by copy().
 */
data class CheckInUiState(
    val reservations: List<KidsReservation> = emptyList(),
    val kids: List<Kid> = emptyList(),
    val classroomsByUri: SnapshotStateMap<String?, Classroom?> = mutableStateMapOf(),
    val selectedKids: SnapshotStateMap<String?, Boolean> = mutableStateMapOf(),
    val kidClassrooms: SnapshotStateMap<Long, ReservationClassrooms> = mutableStateMapOf(),
    val printerEnabled: Boolean = false,
)
