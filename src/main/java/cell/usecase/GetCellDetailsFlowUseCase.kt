/*
 * Streams a cell's contact data from the repository and converts each emission with
 * toIndicationsState.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import kotlinx.coroutines.flow.map

class GetCellDetailsFlowUseCase(
    private val repository: CellManagementRepository
) {
    operator fun invoke(cellId: Long) = repository.getCellContact(cellId).map { it.toIndicationsState() }
}
