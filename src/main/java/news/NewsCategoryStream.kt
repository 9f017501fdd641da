/*
 * Exposes the repository's news detail flow for one id, leaving the element type open as Flow<*>.
 */
package news

import data.NewsRepository
import kotlinx.coroutines.flow.Flow

class NewsCategoryStream(
    private val repository: NewsRepository,
) {
    fun observeNewsCategory(id: Int): Flow<*> = repository.getNewsDetail(id)
}
