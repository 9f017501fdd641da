/*
 * Loads one cell by its id, delegating directly to the repository.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCellUseCase(
    private val repository: CellManagementRepository
) {
    suspend operator fun invoke(cellId: Int) = repository.getCell(cellId)
}
