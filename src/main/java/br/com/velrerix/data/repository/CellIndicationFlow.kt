/*
 * Fetches the indications of the cell given by cellId, maps each returned object to CellIndication
 * and emits one list.
 */
package br.com.velrerix.data.repository

import app.cell.mapper.toIndication
import app.cell.model.CellIndication
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<CellIndication>>.cellIndication(
    impl: CellManagementRepositoryImpl,
    cellId: Long
) {
    val response = impl.cellRemoteDataSource.getCellIndication(cellId)
    val mapped = response.objects.map { it.toIndication() }
    emit(mapped)
}
