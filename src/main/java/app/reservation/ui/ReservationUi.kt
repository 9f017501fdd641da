package app.reservation.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import br.com.velrerix.domain.model.kids.KidsReservation

/**
 * The member's classroom reservations as the reservations screen shows them; a cancelled one is
 * removed from the list in place.
 */
data class ReservationUi(
    val reservations: SnapshotStateList<KidsReservation> = mutableStateListOf(),
)
