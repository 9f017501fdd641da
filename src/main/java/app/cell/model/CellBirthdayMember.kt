/*
 * One member's birthday in the current week.
 */
package app.cell.model

data class CellBirthdayMember(
    val id: Long,
    val fullName: String,
    val photo: String,
    val weekday: String,
    val day: String,
) {

    /**
     * For example, weekday "Monday" and day "12" give "Mon | 12"; a weekday under three characters
     * stays whole.
     */
    val label: String = "${weekday.take(3)} | $day"
}
