/*
 * Fetches every contact from the remote data source and emits them once, as a single list of
 * CellIndication.
 */
package br.com.velrerix.data.repository

import app.cell.mapper.toIndication
import app.cell.model.CellIndication
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<CellIndication>>.cellAllContact(impl: CellManagementRepositoryImpl) {
    val response = impl.cellRemoteDataSource.getCellAllContact()
    // An empty objects list from the server results in an empty list being emitted.
    val mapped = response.objects.map { it.toIndication() }
    emit(mapped)
}
