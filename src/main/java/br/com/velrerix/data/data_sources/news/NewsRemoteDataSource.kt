/*
 * Suspending calls for the news list, news categories and one news item's detail.
 */
package br.com.velrerix.data.data_sources.news

import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsPageCategory
import network.pagedlist.PagedListResponse

interface NewsRemoteDataSource {
    /**
     * page is a Long, and search and categoryId may be null. News comes back in PagedListResponse,
     * while categories come in BaseListResponse.
     */
    suspend fun getNews(search: String?, page: Long, categoryId: Long?): PagedListResponse<News>

    suspend fun getNewsCategories(): BaseListResponse<NewsPageCategory>

    suspend fun getNewsDetail(id: Int): News
}
