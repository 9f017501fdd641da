/*
 * Suspends on the repository's getCellCurrentMaterial call and returns its result unchanged.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCurrentCellUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Loads the current cell.
     */
    suspend operator fun invoke() = repository.getCellCurrentMaterial()
}
