package app.usecase4

import data.Repository

class FilteredUseCase(
    private val repository: Repository
) {

    /**
     * Forwards paging and filter arguments to the repository unchanged; the locations list may
     * hold null entries.
     */
    operator fun invoke(
        offset: Int,
        pageSize: Int,
        categoryCode: Long?,
        locations: List<String?>
    ) =
        repository.fetchFilteredEvents(
            offset,
            pageSize,
            categoryCode,
            locations
        )
}
