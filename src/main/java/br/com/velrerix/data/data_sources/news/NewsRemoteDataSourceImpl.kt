/*
 * Wraps each NewsService call in a suspend method that returns the parsed body or throws
 * Retrofit's HttpException built from the response. All three methods follow this same pattern and
 * share only the injected service. Callers therefore get either the payload or an exception, never
 * a raw Response.
 */
package br.com.velrerix.data.data_sources.news

import network.pagedlist.PagedListResponse
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsPageCategory
import retrofit2.HttpException

class NewsRemoteDataSourceImpl(private val service: NewsService) : NewsRemoteDataSource {

    override suspend fun getNews(
        search: String?,
        page: Long,
        categoryId: Long?
    ): PagedListResponse<News> {
        val result = service.getNews(search, page, categoryId)
        // Both checks are needed: a 2xx reply with no body, such as 204, also reaches the throw
        // branch, so that HttpException carries a success code.
        if (result.isSuccessful && result.body() != null) {
            return result.body()!!
        } else throw HttpException(result)
    }

    override suspend fun getNewsCategories(): BaseListResponse<NewsPageCategory> {
        val result = service.getNewsCategories()
        if (result.isSuccessful && result.body() != null) {
            return result.body()!!
        } else throw HttpException(result)
    }

    override suspend fun getNewsDetail(id: Int): News {
        val result = service.getNewsDetail(id)
        if (result.isSuccessful && result.body() != null) {
            return result.body()!!
        } else throw HttpException(result)
    }
}
