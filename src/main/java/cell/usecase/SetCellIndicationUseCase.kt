/*
 * Sends the cell id, status and justification unchanged to closeIndicationContact and maps each
 * emitted value with toActionState; because it does not suspend, it returns the flow immediately.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import kotlinx.coroutines.flow.map

class SetCellIndicationUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Records an indication status and justification for a cell.
     */
    operator fun invoke(cellId: Long, indicationStatus: String, indicationJustification: String) =
        repository.closeIndicationContact(
            cellId,
            indicationStatus,
            indicationJustification
        ).map { it.toActionState() }
}
