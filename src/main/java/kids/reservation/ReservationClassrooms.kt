/*
 * Finds the free classrooms by dropping any whose id appears among the booked ones, and derives a
 * warning from that result.
 */
package kids.reservation

import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.presentation.kids.screens.create_reservation.ui.ReservationWarnings

class ReservationClassrooms(
    val classrooms: List<Classroom>,
    val bookedClassroom: List<Classroom>,
) {
    fun hasAvailableClassrooms(): Boolean = getAvailableClassrooms().isNotEmpty()
    fun hasClassrooms(): Boolean = classrooms.isNotEmpty()

    fun getAvailableClassrooms(): List<Classroom> {
        // Compares by id rather than by object equality, so a booked copy still excludes its
        // classroom.
        val bookedClassroomIds = bookedClassroom.map { it.id }
        return classrooms.filter { classroom -> !bookedClassroomIds.contains(classroom.id) }
    }

    /**
     * NoClassrooms takes precedence; when classrooms is empty, the booked list is never consulted.
     */
    fun getWarning(): ReservationWarnings {
        return when {
            !hasClassrooms() -> ReservationWarnings.NoClassrooms
            !hasAvailableClassrooms() -> ReservationWarnings.NoAvailableClassrooms
            else -> ReservationWarnings.None
        }
    }
}
