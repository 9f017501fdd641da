/*
 * Fetches the cell list and emits its objects after the repository's mapper converts them.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.cellList(impl: CellManagementRepositoryImpl) {
    val response = impl.cellRemoteDataSource.getCellList()

    // The collector is typed Any, so collectors must cast the mapped value.
    emit(impl.cellResponseListToEntityMapper.map(response.objects))
}
