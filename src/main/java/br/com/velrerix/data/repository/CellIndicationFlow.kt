package br.com.velrerix.data.repository

import app.cell.mapper.CellIndicationMapper
import model.CellIndication
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<CellIndication>>.cellIndication(
    impl: CellManagementRepositoryImpl,
    cellId: Long
) {
    // Indications are fetched for this cellId only; a failing call emits nothing downstream.
    val response = impl.cellRemoteDataSource.getIndications(cellId)
    // Each item maps one to one, so an empty objects list emits an empty list.
    val mapped = response.objects.map { CellIndicationMapper.toIndication(it) }
    emit(mapped)
}
