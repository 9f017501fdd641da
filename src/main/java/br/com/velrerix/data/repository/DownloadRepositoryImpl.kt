/*
 * Turns calls on a remote download data source into cold flows of domain models. Each public
 * method builds a flow that, when collected, calls one data source method inside unsafeApiCall,
 * converts the network response with a mapper, emits the result and runs upstream on the injected
 * dispatcher through flowOn. Paged responses go through two local mappers that delegate element
 * conversion to the injected single-item mappers. Category filters are flattened from a list into
 * a comma-separated string before being sent.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.download.DownloadDataSource
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.download.DownloadFolderContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapper2.Mapper
import mapping.DownloadFolderResponseToEntityMapper
import c9.PagedList
import network.pagedlist.PagedListResponse
import paging.toPagedList
import repository.DownloadRepository

class DownloadRepositoryImpl(
    private val downloadRemoteDataSource: DownloadDataSource,
    private val downloadResponseToEntityMapper: Mapper<DownloadResponse, Download>,
    private val downloadFolderResponseToEntityMapper: Mapper<*, *>,
    private val downloadCategoryResponseToEntityMapper: Mapper<DownloadCategoryResponse, DownloadCategory>,
    private val downloadFolderContentResponseToEntityMapper: Mapper<DownloadFolderContentResponse, DownloadFolderContent>,
    private val dispatcher: CoroutineDispatcher,
) : DownloadRepository {
    /**
     * Converts a paged download response with toPagedList, which receives
     * downloadResponseToEntityMapper as the conversion applied to the items.
     */
    var downloadListMapper = object : Mapper<PagedListResponse<DownloadResponse>, PagedList<Download>> {
        override fun map(input: PagedListResponse<DownloadResponse>) = input.toPagedList(downloadResponseToEntityMapper::map)
    }
    /**
     * Same as downloadListMapper but for categories, with downloadCategoryResponseToEntityMapper
     * as the item conversion.
     */
    var downloadCategoryMapper = object : Mapper<PagedListResponse<DownloadCategoryResponse>, PagedList<DownloadCategory>> {
        override fun map(input: PagedListResponse<DownloadCategoryResponse>) = input.toPagedList(downloadCategoryResponseToEntityMapper::map)
    }
    private var lastRequestId: Long? = 0L

    /**
     * Fetches through getDownloadFolderItems, passing verifyPlans and planId as the selected plan,
     * rather than through getDownload.
     */
    override fun postDownloadCountFlow(
        downloadId: Int,
        verifyPlans: Boolean,
        planId: Int?
    ) = flow {
        unsafeApiCall {
            val download = downloadResponseToEntityMapper.map(
                downloadRemoteDataSource.getDownloadFolderItems(
                    downloadId = downloadId,
                    verifyPlans = verifyPlans,
                    selectedPlan = planId
                )
            )
            // A subscription-limited download only carries its id and the plans that unlock it
            val formattedDownload = if (download.isSubscriptionLimited) {
                // The id comes from the downloadId argument, not from the response, and every
                // other Download property takes its constructor default.
                Download(
                    id = downloadId,
                    subscriptionsList = download.subscriptionsList
                )
            } else {
                download
            }
            emit(formattedDownload)
        }
    }.flowOn(dispatcher)

    override fun getDownloadListFlow(
        limit: Int,
        offset: Int,
        search: String?,
        categoriesFilter: List<Int>?,
        folderPath: String?
    ) = flow {
        // A null categoriesFilter stays null, so no category filter is sent; an empty list gives
        // "[]", which removeSurrounding turns into an empty string rather than null.
        unsafeApiCall {
            // "[1, 2, 3]" becomes "1,2,3"
            val categories = categoriesFilter?.toString()
                ?.replace(" ", "")
                ?.removeSurrounding("[", "]")
            emit(
                downloadListMapper.map(
                    downloadRemoteDataSource.getDownloadList(
                        limit = limit,
                        offset = offset,
                        search = search,
                        categoriesFilter = categories,
                        folderPath = folderPath
                    )
                )
            )
        }
    }.flowOn(dispatcher)

    /**
     * Both limit and offset are nullable and passed through unchanged, so null leaves paging to
     * the data source.
     */
    override fun getDownloadCategoriesFlow(
        limit: Int?,
        offset: Int?
    ) = flow {
        unsafeApiCall {
            emit(
                downloadCategoryMapper.map(
                    downloadRemoteDataSource.getDownloadCategories(
                        limit = limit,
                        offset = offset
                    )
                )
            )
        }
    }.flowOn(dispatcher)

    /**
     * Unlike the list methods, the single-item response is mapped directly with no paging wrapper.
     */
    override fun getDownloadFlow(downloadId: Int) = flow {
        unsafeApiCall {
            emit(
                downloadResponseToEntityMapper.map(
                    downloadRemoteDataSource.getDownload(downloadId)
                )
            )
        }
    }.flowOn(dispatcher)

    /**
     * Builds the folder contents screen from getDownloadFolder, using the same category flattening
     * as getDownloadListFlow.
     */
    override fun getDownloadHome(
        limit: Int,
        offset: Int,
        folderId: Long?,
        categoriesFilter: List<Int>?
    ) = flow {
        unsafeApiCall {
            // "[1, 2, 3]" becomes "1,2,3"
            val categories = categoriesFilter?.toString()
                ?.replace(" ", "")
                ?.removeSurrounding("[", "]")
             // folderId is narrowed with toInt, so a value above Int.MAX_VALUE keeps only its low
             // 32 bits, for example 4294967297 becomes 1, while null stays null.
             emit(
                downloadFolderContentResponseToEntityMapper.map(
                    downloadRemoteDataSource.getDownloadFolder(
                        limit = limit,
                        offset = offset,
                        folderId = folderId?.toInt(),
                        categoriesFilter = categories
                    )
                )
            )
        }
    }.flowOn(dispatcher)

    private fun getDownloadFolderList() = flow {
        unsafeApiCall {
            emit(
                (downloadFolderResponseToEntityMapper as DownloadFolderResponseToEntityMapper).mapList(
                    downloadRemoteDataSource.getDownloadFolderList()
                )
            )
        }
    }.flowOn(dispatcher)
}
