/*
 * Adapts the register view model into a plain (member) -> Unit function, so any code expecting
 * such a callback forwards each member it receives to updateMember.
 */
package br.com.velrerix.presentation.cell.management.report.register.observations

import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterViewModel
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI

internal class ReportCellMeetingRegisterObservationsFragmentMemberUpdate(
    private val viewModel: ReportCellMeetingRegisterViewModel
) : (ReportCellMeetingRegisterCellMemberUI) -> Unit {

    override fun invoke(cellMember: ReportCellMeetingRegisterCellMemberUI) {
        viewModel.updateMember(cellMember)
    }
}
