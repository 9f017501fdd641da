/*
 * Turns one check-in entity into a request, sends it to the remote data source, maps the response
 * back to a domain result and emits it once.
 */
package br.com.velrerix.data.repository

import app.kids.entity.CheckIn
import app.kids.entity.CheckInResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createCheckInFlow(
    checkInList: CheckIn,
    collector: FlowCollector<CheckInResult>
) {
    val kidsCheckInRequest = checkInEntityToRequestMapper.map(checkInList)

    val kidsCheckInResponse = kidsRemoteDataSource.createCheckIn(kidsCheckInRequest)

    val checkInResult = checkInResponseToEntityMapper.map(kidsCheckInResponse)

    // Any exception from a mapper or the remote call ends the function before this emit.
    collector.emit(checkInResult)
}
