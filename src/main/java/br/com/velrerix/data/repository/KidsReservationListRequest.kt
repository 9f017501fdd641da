/*
 * Loads a page of kids reservations, optionally filtered by date, maps it to a KidsReservationList
 * and emits it to the collector given at construction.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class KidsReservationListRequest(
    private val repository: KidsRepositoryImpl,
    private val limit: Int,
    private val offset: Int,
    private val date: String?,
    private val flow: FlowCollector<KidsReservationList>
) {
    suspend operator fun invoke() {
        // No unsafeApiCall wrapper is used here, so any exception from the remote call reaches the
        // caller.
        repository.getKidsRemoteDataSource
            .getKidsReservationList(limit = limit, offset = offset, date = date)
            .let { repository.getKidsReservationResponseListToEntityMapper.map(it) }
            .let { flow.emit(it) }
    }
}
