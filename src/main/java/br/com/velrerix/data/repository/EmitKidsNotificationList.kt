/*
 * Fetches one page of kids notifications from the remote data source and emits it as a PagedList.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList

@Suppress("ArgumentListWrapping")
internal suspend fun FlowCollector<PagedList>.emitKidsNotificationList(
    repository: KidsRepositoryImpl,
    limit: Int,
    offset: Int
) {
    val response = repository.kidsRemoteDataSource.getKidsNotificationList(
        limit = limit,
        offset = offset
    )

    // Unlike the kids lists, the response goes through a notification-specific mapper, while the
    // emitted type is still PagedList.
    val pagedList = repository.kidsNotificationResponseListToEntityListMapper.map(response)

    emit(pagedList)
}
