package app.usecase4

import data.Repository

class SearchUseCase(
    private val repository: Repository,
) {

    /**
     * Forwards paging, date, location and ordering arguments in this order; any nullable value is
     * passed on as null.
     */
    operator fun invoke(
        offset: Int,
        pageSize: Int,
        startDate: String?,
        locations: List<String?>,
        orderBy: String?,
    ) =
        repository.fetchSearchEvents(
            offset,
            pageSize,
            startDate,
            locations,
            orderBy
        )
}
