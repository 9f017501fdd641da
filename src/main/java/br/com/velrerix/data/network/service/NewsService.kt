/*
 * Retrofit calls for news: a paged search by offset with an optional category, the category list,
 * and one article by id.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsPageCategory
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The church's news. A null filter is left out of the query.
 */
interface NewsService {
    /**
     * offset is required, while search and categoryId are left out when null; for example, offset
     * 20 alone gives v1/news/?offset=20.
     */
    @GET("v1/news/")
    suspend fun getNews(
        @Query("search") search: String?,
        @Query("offset") offset: Long,
        @Query("category") categoryId: Long?,
    ): Response<PagedListResponse<News>>

    @GET("v1/news/categories/")
    suspend fun getNewsCategories(): Response<BaseListResponse<NewsPageCategory>>

    @GET("v1/news/{id}/")
    suspend fun getNewsDetail(@Path("id") id: Int): Response<News>
}
