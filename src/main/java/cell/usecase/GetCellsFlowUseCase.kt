/*
 * Takes no arguments and returns getCellAllContact's flow with each emitted value converted by
 * toIndicationsState when collected.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import kotlinx.coroutines.flow.map

class GetCellsFlowUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Exposes the repository's cells flow.
     */
    operator fun invoke() = repository.getCellAllContact().map { it.toIndicationsState() }
}
