/*
 * Loads PREVIOUS-type cell materials for a cell and builds a new LocalDateValue as currentDate on
 * each call; offset starts at 0 unless one is given.
 */
package cell.usecase

import br.com.velrerix.domain.repository.CellManagementRepository
import app.datetime.LocalDateValue

class GetPreviousCellMaterialsUseCase(
    private val repository: CellManagementRepository
) {
    suspend operator fun invoke(cellId: Long, offset: Long = 0L) = repository.getCellMaterials(
        cellId = cellId,
        currentDate = LocalDateValue(),
        offset = offset,
        materialType = CellManagementRepository.MaterialType.PREVIOUS
    )
}
