/*
 * Fetches one page of the kids checkout list for a given date and emits it as a PagedList.
 */
package br.com.velrerix.data.repository

import kotlinx.coroutines.flow.FlowCollector
import c9.PagedList

@Suppress("ArgumentListWrapping")
internal suspend fun FlowCollector<PagedList>.emitKidsCheckoutList(
    repository: KidsRepositoryImpl,
    limit: Int,
    offset: Int,
    date: String
) {
    // Limit and offset choose the page and are forwarded without any range check, so for example
    // limit 20 with offset 40 asks for that window.
    val response = repository.kidsRemoteDataSource.getKidsCheckoutList(
        limit = limit,
        offset = offset,
        date = date
    )

    val pagedList = repository.kidCheckoutResponseToEntityMapper.map(response)

    emit(pagedList)
}
