/*
 * Forwards paging, an optional start date, locations and ordering to the repository's list flow in
 * the same order, without changing any value.
 */
package app.usecase4

import repository.DownloadRepository

class SearchUseCase(
    private val repository: DownloadRepository,
) {

    fun fetchSearch(
        offset: Int,
        pageSize: Int,
        startDate: String?,
        locations: List<Int>?,
        orderBy: String?,
    ) =
        repository.getDownloadListFlow(
            offset,
            pageSize,
            startDate,
            locations,
            orderBy
        )
}
