/*
 * Asks the remote data source to start contact for the cell indication with the given flag, then
 * emits one Unit; if the call throws, nothing is emitted.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.cell.InitContactWithIndicationRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.InitContactWithIndicationCollect(
    repository: CellManagementRepositoryImpl,
    idCellIndication: Long,
    startIndicationStatus: Boolean,
) {
    repository.cellRemoteDataSource.initContactWithIndication(idCellIndication, InitContactWithIndicationRequest(startIndicationStatus))

    emit(Unit)
}
