package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository

class GetCellMaterialUseCase(
    private val repository: CellManagementRepository
) {
    /**
     * Loads one material; the id may be null.
     */
    suspend operator fun invoke(materialId: String) = repository.getCellMaterial(materialId)
}
