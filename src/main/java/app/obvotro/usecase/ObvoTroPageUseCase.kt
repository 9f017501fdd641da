/*
 * Builds a repository.getPreaches call by name: page becomes limit, pageSize becomes offset,
 * categoryId becomes obvoTroId, searchText becomes orderBy and isFeatured becomes isHighlighted.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository

class ObvoTroPageUseCase(private val repository: PreachSeriesRepository) {
    fun observePage(
        page: Int,
        pageSize: Int,
        categoryId: Int?,
        searchText: String?,
        isFeatured: Boolean?
    ) = repository.getPreaches(
        limit = page,
        offset = pageSize,
        obvoTroId = categoryId,
        orderBy = searchText,
        isHighlighted = isFeatured
    )
}
