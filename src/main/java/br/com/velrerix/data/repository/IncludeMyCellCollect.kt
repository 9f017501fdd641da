/*
 * Asks the remote data source to include the cell indication with the given status, then emits a
 * single Unit once that call returns.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.cell.IncludeMyCellRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.IncludeMyCellCollect(
    repository: CellManagementRepositoryImpl,
    idCellIndication: Long,
    includeStatus: String,
) {
    repository.cellRemoteDataSource.includeMyCell(idCellIndication, IncludeMyCellRequest(includeStatus))

    emit(Unit)
}
