/*
 * Fetches download data from the remote API through the injected DownloadService, one service call
 * per method. Every method follows the same pattern: make the call, throw Retrofit's HttpException
 * when the response is not successful, otherwise return the body asserted non-null. The class
 * holds no state beyond the service, so its methods can be called in any order.
 */
package br.com.velrerix.data.data_sources.download

import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody
import br.com.velrerix.data.network.service.DownloadService
import network.pagedlist.PagedListResponse
import retrofit2.HttpException

/**
 * Implementation of [DownloadDataSource].
 */
class DownloadRemoteDataSourceImpl(
    private val downloadService: DownloadService,
) : DownloadDataSource {
    override suspend fun getDownloadFolder(
        limit: Int,
        offset: Int,
        folderId: Int?,
        categoriesFilter: String?,
    ): DownloadFolderContentResponse {
        val response = downloadService.getDownloadHome(limit, offset, folderId, categoriesFilter)

        if (!response.isSuccessful) {
            // HttpException wraps the failed response, so callers can read its status code and
            // error body instead of getting a null or partial result.
            throw HttpException(response)
        }

        // A successful response with no body, such as a 204, makes the non-null assertion throw a
        // NullPointerException rather than an HttpException.
        return response.body()!!
    }

    override suspend fun getDownloadFolderItems(
        downloadId: Int,
        verifyPlans: Boolean,
        selectedPlan: Int?,
    ): DownloadResponse {
        // Although the method name speaks of folder items, it calls postDownloadCount and sends
        // verifyPlans and the optional selectedPlan in a request body.
        val response = downloadService.postDownloadCount(
            downloadId,
            PostDownloadCountBody(
                verifyPlans,
                selectedPlan,
            ),
        )

        if (!response.isSuccessful) { throw HttpException(response) }

        return response.body()!!
    }

    override suspend fun getDownload(id: Int): DownloadResponse {
        val response = downloadService.getDownload(id)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    /**
     * Nullable limit and offset are passed on unchanged, so the service receives null when either
     * is omitted.
     */
    override suspend fun getDownloadCategories(limit: Int?, offset: Int?): PagedListResponse<DownloadCategoryResponse> {
        val response = downloadService.getDownloadCategories(limit, offset)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    override suspend fun getDownloadFolderList(): List<DownloadFolderResponse> {
        val response = downloadService.getDownloadFolderList()

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    override suspend fun getDownloadList(
        limit: Int,
        offset: Int,
        search: String?,
        categoriesFilter: String?,
        folderPath: String?,
    ): PagedListResponse<DownloadResponse> {
        // The optional search, category filter and folder path are forwarded as given, with no
        // trimming or validation here.
        val response = downloadService.getDownloadList(limit, offset, search, categoriesFilter, folderPath)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }
}
