/*
 * Streams contacts with indications for a cell, with indication status set to true from the start,
 * and maps each emission through toActionState.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import kotlinx.coroutines.flow.map

class GetCellMembersFlowUseCase(
    private val repository: CellManagementRepository
) {
    operator fun invoke(cellId: Long) = repository.initContactWithIndication(
        idCellIndication = cellId,
        startIndicationStatus = true
    ).map { it.toActionState() }
}
