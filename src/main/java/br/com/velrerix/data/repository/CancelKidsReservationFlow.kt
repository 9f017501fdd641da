/*
 * Sends one cancel request holding the given reservation ids through the remote data source, then
 * emits Unit to signal completion.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.cancelKidsReservationFlow(
    idList: List<Long>,
    collector: FlowCollector<Unit>
) {
    kidsRemoteDataSource.cancelKidsReservation(
        CancelKidReservationRequest(
            idList
        )
    )
    // Reached only if the remote call returns without throwing.
    collector.emit(Unit)
}
