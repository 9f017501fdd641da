/*
 * Deletes a cell membership by its id, delegating straight to the management repository.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class DeleteCellMembershipUseCase(
    private val cellManagementRepository: CellManagementRepository
) {
    suspend operator fun invoke(membershipId: Int) = cellManagementRepository.deleteCellMembership(membershipId)
}
