/*
 * Fetches the finder response and emits it once, converting the whole response with toFinderLink
 * rather than each object.
 */
package br.com.velrerix.data.repository

import app.cell.mapper.toFinderLink
import app.cell.model.CellFinder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CellFinder>.cellFinder(impl: CellManagementRepositoryImpl) {
    val response = impl.cellRemoteDataSource.getCellFinder()
    val mapped = response.toFinderLink()
    emit(mapped)
}
