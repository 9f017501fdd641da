/*
 * Fetches one page of kids from the remote data source and emits it to the collector as a
 * PagedList.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList

@Suppress("ArgumentListWrapping")
internal suspend fun FlowCollector<PagedList>.emitKidsList(
    repository: KidsRepositoryImpl,
    limit: Int,
    offset: Int
) {
    // Limit and offset are forwarded as they are, with no range check here.
    val response = repository.kidsRemoteDataSource.getKidsList(
        limit = limit,
        offset = offset
    )

    val pagedList = repository.kidResponseListToEntityListMapper.map(response)

    emit(pagedList)
}
