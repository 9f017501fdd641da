/*
 * Forwards a page request with optional category and location filters to the repository's home
 * query, without changing any value.
 */
package app.usecase4

import repository.DownloadRepository

class FilteredUseCase(
    private val repository: DownloadRepository
) {

    fun fetchFiltered(
        offset: Int,
        pageSize: Int,
        categoryCode: Long?,
        locations: List<Int>?
    ) =
        repository.getDownloadHome(
            offset,
            pageSize,
            categoryCode,
            locations
        )
}
