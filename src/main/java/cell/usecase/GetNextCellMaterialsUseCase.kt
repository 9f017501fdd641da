/*
 * Loads NEXT-type cell materials for a cell and builds a new LocalDateValue as currentDate on each
 * call; offset defaults to 0.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import app.datetime.LocalDateValue

class GetNextCellMaterialsUseCase(
    private val repository: CellManagementRepository
) {
    suspend operator fun invoke(cellId: Long, offset: Long = 0L) = repository.getCellMaterials(
        cellId = cellId,
        currentDate = LocalDateValue(),
        offset = offset,
        materialType = CellManagementRepository.MaterialType.NEXT
    )
}
