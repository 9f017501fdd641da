/*
 * Calls repository.getRelatedPreaches with page as dallatixId, pageSize as limit, status as offset
 * and categoryId as seriesExclude.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository

class ObvoTroCountUseCase(private val repository: PreachSeriesRepository) {
    fun observeCount(
        page: Int,
        pageSize: Int,
        status: Int,
        categoryId: Int?
    ) = repository.getRelatedPreaches(
        dallatixId = page,
        limit = pageSize,
        offset = status,
        seriesExclude = categoryId
    )
}
