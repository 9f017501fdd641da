/*
 * Sends a close request for one indication contact, carrying the given status and justification
 * unchanged, and emits Unit to signal completion.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.cell.CloseIndicationContactRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.closeIndicationContact(
    impl: CellManagementRepositoryImpl,
    idCellIndication: Long,
    indicationStatus: String,
    indicationJustification: String
) {
    val request =
        CloseIndicationContactRequest(indicationStatus, indicationJustification)

    impl.cellRemoteDataSource.closeIndicationContact(idCellIndication, request)

    // This is reached only after the remote call returns, so a thrown exception means no emission.
    emit(Unit)
}
