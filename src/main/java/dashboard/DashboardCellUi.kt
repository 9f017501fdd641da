/*
 * Holds the ready-to-show state of one cell on the dashboard: pending counts and messages, button
 * texts, leader and auxiliary names, material availability, and birthdays grouped under string
 * keys. Defaults let callers leave counts at zero, optional texts null and the birthday grouping
 * empty.
 */
package dashboard

import app.cell.model.CellBirthdayMember

/**
 * As a data class, instances with equal fields compare equal, and copy() can replace single
 * fields.
 */
data class DashboardCellUi(
    val id: Long,
    val name: String,
    val image: String?,
    val nextMeetingId: Int,
    val currentMeetingId: Int?,
    val pendingReportsTotal: Int = 0,
    val pendingIndicationsTotal: Int = 0,
    val pendingReportsMessage: String? = null,
    val pendingIndicationMessage: String? = null,
    val pendingReportsButton: String,
    val leaders: String?,
    val auxiliaries: String?,
    val hasMaterialAvailable: Boolean,
    val currentMaterialButton: String,
    val currentMaterialReference: String? = null,
    val simpleMaterialNomenclatureText: String? = null,
    val availableMaterialNomenclatureText: String? = null,
    val weekBirthdaysTotal: Int = 0,
    val weekBirthdayMessage: String? = null,
    val groupedBirthdays: Map<String, List<CellBirthdayMember>> = emptyMap(),
    val nextMeetingHint: String? = null,
    val monthBirthdaysHint: String? = null,
)
