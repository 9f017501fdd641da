package br.com.velrerix.data.data_sources.download

import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody
import br.com.velrerix.data.network.service.DownloadService
import retrofit2.HttpException

/**
 * Implementation of [DownloadDataSource].
 */
class DownloadRemoteDataSourceImpl(
    private val downloadService: DownloadService,
) : DownloadDataSource {
    override suspend fun getDownloadHome(
        id: Int,
        page: Int,
        categoryId: Int?,
        search: String?,
    ): RemoteDownloadFolderResponse {
        // Without a category the service overload that takes no category is used; otherwise the
        // category is sent as a string before the home id.
        val response = if (categoryId == null) {
            downloadService.getDownloadHome(id, page, search)
        } else {
            downloadService.getDownloadHome(categoryId.toString(), id, page, search)
        }

        // Non-2xx responses become HttpException, which carries the status code and the raw
        // response for callers to inspect.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // A successful response with an empty body (such as HTTP 204) makes this throw
        // NullPointerException rather than HttpException, so callers see two failure types.
        return response.body()!!
    }

    override suspend fun postDownloadCount(
        postId: Int,
        includeChildren: Boolean,
        homeId: Int?,
    ): RemotePostDownloadCountResponse {
        // Both the child flag and the optional home id travel in the request body, while the post
        // id is passed separately.
        val response = downloadService.postDownloadCount(
            postId,
            PostDownloadCountBody(
                includeChildren,
                homeId,
            ),
        )

        if (!response.isSuccessful) { throw HttpException(response) }

        return response.body()!!
    }

    override suspend fun getDownload(id: Int): RemoteDownloadDetailsResponse {
        val response = downloadService.getDownload(id)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    /**
     * Null page or page size are handed to the service unchanged.
     */
    override suspend fun getDownloadCategories(page: Int?, pageSize: Int?): RemoteDownloadCategoryListResponse {
        val response = downloadService.getDownloadCategories(page, pageSize)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    override suspend fun getDownloadFolderList(): RemoteDownloadFolderListResponse {
        val response = downloadService.getDownloadFolderList()

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    override suspend fun getDownloadList(
        page: Int,
        pageSize: Int,
        search: String?,
        homeIds: String?,
        authors: String?,
    ): RemoteDownloadListResponse {
        val response = downloadService.getDownloadList(page, pageSize, search, homeIds, authors)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }
}
