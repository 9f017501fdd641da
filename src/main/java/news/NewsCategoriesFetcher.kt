/*
 * Gets news categories by delegating straight to the repository, so it can only be called from a
 * coroutine.
 */
package news

import data.NewsRepository

class NewsCategoriesFetcher(
    private val repository: NewsRepository,
) {
    suspend fun fetch() = repository.getNewsCategories()
}
