/*
 * Holds the check-in screen state; its classroom and checkbox lists are Compose snapshot lists, so
 * composables observe in-place changes.
 */
package checkin.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import br.com.velrerix.domain.model.kids.Classroom

/**
 * Each default list is created fresh per construction, but copy() reuses the same snapshot list
 * instances.
 */
data class CheckInUI(
    val kidsWithReservation: List<Any?> = emptyList(),
    val kidsWithoutReservation: List<Any?> = emptyList(),
    val availableClassrooms: SnapshotStateList<Classroom> = mutableStateListOf(),
    val classroomsForCheckIn: SnapshotStateList<Classroom> = mutableStateListOf(),
    val selectedKidsWithCheckbox: SnapshotStateList<Any?> = mutableStateListOf(),
    val useModuleWithPrinter: Boolean = false
)
