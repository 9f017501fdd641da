/*
 * Returns the repository's getCellAllIndication flow with each emitted value converted by
 * toIndicationsState, applied as collectors receive values.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import kotlinx.coroutines.flow.map

class GetCellListFlowUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Exposes the repository's cell list flow.
     */
    operator fun invoke() = repository.getCellAllIndication().map { it.toIndicationsState() }
}
