package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCellsFlowUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Exposes the repository's cells flow.
     */
    operator fun invoke() = repository.getCellAllContact()
}
