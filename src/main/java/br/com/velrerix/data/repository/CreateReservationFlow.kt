/*
 * Sends a list of reservations as one remote request and emits the code string from the response.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.domain.model.kids.Reservation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createReservationFlow(
    reservationList: List<Reservation>,
    collector: FlowCollector<String>
) {
    val reservationRequestList = reservationEntityToRequestMapper.map(reservationList)

    val reservationResponse = kidsRemoteDataSource.createReservation(reservationRequestList)

    // A null code is emitted as an empty string, so collectors never receive null.
    collector.emit(reservationResponse.code.orEmpty())
}
