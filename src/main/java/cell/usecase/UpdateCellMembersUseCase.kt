/*
 * Submits a meeting attendance report that marks attendance as taken and sends members and
 * non-members as lists of their membership URIs.
 */
package cell.usecase

import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.repository.CellManagementRepository
import app.cell.model.CellMeetingReport

class UpdateCellMembersUseCase(
    private val cellManagementRepository: CellManagementRepository
) {
    /**
     * Each list keeps its input order and an empty list yields an empty one; cellId goes out as
     * the meeting id, and both offering values pass through even when null.
     */
    suspend operator fun invoke(
        cellId: Int,
        members: List<CellMember>,
        notMembers: List<CellMember>,
        offeringAmount: String?,
        offering: Money?
    ) = cellManagementRepository.patchCellMeetingReport(
        cellMeetingId = cellId,
        cellMeetingReport = CellMeetingReport(
            hasAttendance = true,
            members = members.map { it.membershipUri },
            notMembers = notMembers.map { it.membershipUri },
            offeringValue = offeringAmount,
            offering = offering
        )
    )
}
