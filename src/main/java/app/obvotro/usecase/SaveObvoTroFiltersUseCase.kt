/*
 * Hands the given filter list to repository.saveFilters and returns nothing to the caller.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository
import filter.Filter

class SaveObvoTroFiltersUseCase(
    private val repository: PreachSeriesRepository
) {
    fun saveFilters(filters: List<Filter>) {
        repository.saveFilters(filters)
    }
}
