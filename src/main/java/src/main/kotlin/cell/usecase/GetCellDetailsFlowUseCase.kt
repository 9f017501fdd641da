package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCellDetailsFlowUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Exposes the details flow for one cell.
     */
    operator fun invoke(cellId: Long) = repository.getCellContact(cellId)
}
