/*
 * Forwards page, page size and the featured and public flags, in that order, to
 * repository.getDallatixCategories.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository

class ObvoTroByFilterUseCase(
    private val repository: PreachSeriesRepository
) {
    fun observeByFilter(page: Int, pageSize: Int, isFeatured: Boolean?, isPublic: Boolean?) =
        repository.getDallatixCategories(page, pageSize, isFeatured, isPublic)
}
