/*
 * Serves news data from NewsRemoteDataSource. News detail is delivered as a cold Flow on the IO
 * dispatcher through unsafeApiCall. The paged news list and the category list are suspend calls
 * wrapped by safeApiCall, and their results are converted by the paging and category mappers.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSource
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.models.News
import category.NewsCategoryMapper
import data.NewsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import paging.PagedListMapper
import br.com.velrerix.presentation.base.components.CategoryType
import c9.PagedList

class NewsRepositoryImpl(
    private val newsRemoteDataSource: NewsRemoteDataSource,
    private val pagedListResponseToPagedListMapper: PagedListMapper,
    private val newsCategoryToCategoryTypeMapper: NewsCategoryMapper,
) : NewsRepository {
    /**
     * flowOn moves the data source call and the emission upstream onto Dispatchers.IO, while
     * collectors still receive values in their own context.
     */
    override fun getNewsDetail(newsId: Int): Flow<News?> = flow {
        unsafeApiCall {
            val news = newsRemoteDataSource.getNewsDetail(newsId)

            emit(news)
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun getNews(
        bundleId: String,
        offset: Long,
        category: Long?,
    ): Result<PagedList<News>> = safeApiCall<PagedList<News>> {
        // A null category is forwarded to the data source unchanged.
        val response = newsRemoteDataSource.getNews(bundleId, offset, category)

        Result.Success(pagedListResponseToPagedListMapper.toPagedList(response))
    }

    override suspend fun getNewsCategories(): Result<List<CategoryType>> = safeApiCall<List<CategoryType>> {
        val response = newsRemoteDataSource.getNewsCategories()

        // Only the objects field of the categories response is mapped into CategoryType values.
        Result.Success(newsCategoryToCategoryTypeMapper.toCategoryTypes(response.objects))
    }
}
