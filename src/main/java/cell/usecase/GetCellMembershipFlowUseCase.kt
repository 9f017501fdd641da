/*
 * Passes the cell id and include status unchanged to includeMyCell, mapping each emitted value
 * through toActionState; the status string is not checked here.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import kotlinx.coroutines.flow.map

class GetCellMembershipFlowUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Membership flow filtered by the given include status.
     */
    operator fun invoke(cellId: Long, includeStatus: String) = repository.includeMyCell(
        idCellIndication = cellId,
        includeStatus = includeStatus
    ).map { it.toActionState() }
}
