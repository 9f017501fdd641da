/*
 * Passes a category id to repository.getDallatixDetail and returns that call's result.
 */
package app.obvotro.usecase

import data.PreachSeriesRepository

class ObvoTroByCategoryUseCase(private val repository: PreachSeriesRepository) {
    fun observeByCategory(categoryId: Int) = repository.getDallatixDetail(categoryId)
}
