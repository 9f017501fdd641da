/*
 * News, mixing flow and Result styles.
 */
package data

import br.com.velrerix.common.model.Result
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType
import c9.PagedList
import kotlinx.coroutines.flow.Flow

interface NewsRepository {
    /**
     * A flow of the news, which may be null.
     */
    fun getNewsDetail(newsId: Int): Flow<News?>

    /**
     * The category is nullable, so a null lists every category.
     */
    suspend fun getNews(bundleId: String, offset: Long, category: Long?): Result<PagedList<News>>

    suspend fun getNewsCategories(): Result<List<CategoryType>>
}
