/*
 * Fetches the classrooms available on one date from the remote data source and emits them to the
 * collector as a single PagedList.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList

@Suppress("ArgumentListWrapping")
internal suspend fun FlowCollector<PagedList>.emitKidAvailableClassrooms(
    repository: KidsRepositoryImpl,
    date: String
) {
    val response = repository.kidsRemoteDataSource.getKidAvailableClassrooms(
        date = date
    )

    // Uses the same mapper as emitKidsList, so both emit PagedList values built the same way.
    val pagedList = repository.kidResponseListToEntityListMapper.map(response)

    emit(pagedList)
}
