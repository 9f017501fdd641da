package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCellMembershipFlowUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Membership flow filtered by the given include status.
     */
    operator fun invoke(cellId: Long, includeStatus: String) = repository.includeMyCell(
        idCellIndication = cellId,
        includeStatus = includeStatus
    )
}
