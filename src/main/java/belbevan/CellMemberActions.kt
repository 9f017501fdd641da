/*
 * The listing screen implements this interface and hands it to each row. The row calls back with
 * its own member and position, so only that row needs updating.
 */
package belbevan

import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI

/**
 * What a member row of the meeting report (CellMemberAdapter) asks of the screen that lists it:
 * remove the member from the cell, or mark the member as having accepted Jesus. The position is
 * the row's place in the list.
 */
interface CellMemberActions {
    fun onRemoveMember(member: ReportCellMeetingRegisterCellMemberUI, position: Int)

    fun onAcceptJesus(member: ReportCellMeetingRegisterCellMemberUI, position: Int)
}
