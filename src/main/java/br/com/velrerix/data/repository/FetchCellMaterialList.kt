/*
 * Fetches one page of a cell's materials. PREVIOUS selects the previous-material endpoint and
 * every other type selects the next-material one; both receive the date formatted as yyyy-MM-dd
 * and the offset. The response is then mapped to a page entity and returned as Result.Success.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.domain.repository.CellManagementRepository.MaterialType
import app.datetime.Record

suspend fun CellManagementRepositoryImpl.FetchCellMaterialList(
    cellId: Long,
    date: Record,
    offset: Long,
    materialType: CellManagementRepository.MaterialType,
): Result<*> {
    val materialListResponse = when (materialType) {
        MaterialType.PREVIOUS -> cellRemoteDataSource.getCellPreviousMaterialList(
            cellId = cellId,
            date = date.format3("yyyy-MM-dd"),
            offset = offset
        )

        else -> cellRemoteDataSource.getCellNextMaterialList(
            cellId = cellId,
            date = date.format3("yyyy-MM-dd"),
            offset = offset
        )
    }

    // Nothing here catches exceptions, so a failure from the data source or the mapper reaches the
    // caller instead of becoming a Result.
    val cellMaterialPage = cellMaterialPagedListResponseToEntityMapper.map(materialListResponse)

    return Result.Success(cellMaterialPage)
}
