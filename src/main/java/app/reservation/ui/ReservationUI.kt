/*
 * Reservation state whose default list is Compose snapshot state, so recomposition can observe
 * changes.
 */
package app.reservation.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

data class ReservationUI(
    val reservations: SnapshotStateList<Any> = mutableStateListOf()
)
