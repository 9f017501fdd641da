/*
 * Returns the repository's cell summary flow as it is, with no mapping.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCellSummaryFlowUseCase(
    private val repository: CellManagementRepository
) {
    operator fun invoke() = repository.getCellSummaryFlow()
}
