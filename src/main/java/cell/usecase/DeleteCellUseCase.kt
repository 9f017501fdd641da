/*
 * Looks up the cell meeting for the given cell id through the repository.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class DeleteCellUseCase(
    private val cellRepository: CellManagementRepository
) {
    suspend operator fun invoke(cellId: Int) = cellRepository.getCellMeeting(cellId)
}
