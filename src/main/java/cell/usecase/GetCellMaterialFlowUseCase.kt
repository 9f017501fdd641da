/*
 * Forwards the cell id to getCellIndication and converts each emitted value with
 * toIndicationsState; nothing is mapped until the flow is collected.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import kotlinx.coroutines.flow.map

class GetCellMaterialFlowUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Exposes the material flow for one cell.
     */
    operator fun invoke(cellId: Long) = repository.getCellIndication(cellId).map { it.toIndicationsState() }
}
