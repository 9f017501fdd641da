package br.com.velrerix.data.repository

import app.cell.mapper.CellIndicationMapper
import model.CellIndication
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<CellIndication>>.cellAllContact(impl: CellManagementRepositoryImpl) {
    // If the remote call throws, the flow ends with that error and emits nothing.
    val response = impl.cellRemoteDataSource.getAllContacts()
    // Each item maps one to one, so an empty objects list emits an empty list.
    val mapped = response.objects.map { CellIndicationMapper.toIndication(it) }
    emit(mapped)
}
