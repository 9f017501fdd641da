package app.cell.model

import br.com.velrerix.domain.model.currency.Money

/**
 * A meeting report as UpdateCellMembersUseCase sends it: attendance and members by membership URI.
 */
data class CellMeetingReport(
    val hasAttendance: Boolean,
    val members: List<String>,
    val notMembers: List<String>,
    val offeringValue: String?,
    val offering: Money?
)
