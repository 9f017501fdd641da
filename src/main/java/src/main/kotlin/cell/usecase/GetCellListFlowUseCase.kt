package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCellListFlowUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Exposes the repository's cell list flow.
     */
    operator fun invoke() = repository.getCellAllIndication()
}
