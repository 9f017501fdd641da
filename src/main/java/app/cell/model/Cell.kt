/*
 * Holds one cell's screen state: pending report and indication counts, meeting ids, current
 * material link, members split by role, and this week's birthdays, which are also indexed by their
 * display label.
 */
package app.cell.model

import br.com.velrerix.domain.model.cell.CellMember

/**
 * The birthday map is declared in the body, so equals, hashCode and copy ignore it, and copy
 * rebuilds it from the new list.
 */
data class Cell(
    val id: Long,
    val name: String,
    val image: String?,
    val pendingReports: Int,
    val pendingIndications: Int,
    val currentMeetingId: Int?,
    val nextMeetingId: Int,
    val currentMaterialResourceUri: String?,
    val auxiliaries: List<CellMember>,
    val leaders: List<CellMember>,
    val participants: List<CellMember>,
    val visitors: List<CellMember>,
    val weekBirthdays: List<CellBirthdayMember>,
) {
    // Birthdays grouped by their "weekday | day" label, in list order
    val birthdaysByWeekday: Map<String, List<CellBirthdayMember>> =
        weekBirthdays.groupBy { it.label }
}
