/*
 * Holds screen state for creating a kid reservation; snapshot maps let entries change in place and
 * trigger recomposition.
 */
package kids.reservation

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid

/**
 * copy() shares these map instances with the original unless they are passed anew.
 */
data class NewReservationUI (
    val kids: List<Kid> = emptyList(),
    val selectedDate: String = "",
    val availableClassrooms: SnapshotStateMap<Long, ReservationClassrooms> = mutableStateMapOf(),
    val selectedClassrooms: SnapshotStateMap<Long?, Classroom> = mutableStateMapOf(),
    val selectedKids: SnapshotStateMap<Long?, Boolean> = mutableStateMapOf(),
)
