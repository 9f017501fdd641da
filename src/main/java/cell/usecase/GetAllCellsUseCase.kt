/*
 * Fetches the full cell list from the repository and takes no arguments.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetAllCellsUseCase(
    private val repository: CellManagementRepository
) {
    suspend operator fun invoke() = repository.getCellList()
}
