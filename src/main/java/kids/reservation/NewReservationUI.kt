package kids.reservation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Kid

/**
 * Selections use snapshot state lists so Compose observes in-place adds and removals; copy()
 * shares these same lists.
 */
data class NewReservationUI (
    val kids: List<Kid> = emptyList(),
    val selectedDate: String = "",
    val availableClassrooms: SnapshotStateList<Classroom> = mutableStateListOf(),
    val selectedClassrooms: SnapshotStateList<Classroom> = mutableStateListOf(),
    val selectedKids: SnapshotStateList<Kid> = mutableStateListOf(),
)
