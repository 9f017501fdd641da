/*
 * Retrofit calls for the download area. Paged lists use limit and offset, while the folder list
 * comes back as a plain array. Counting a download posts a PostDownloadCountBody and returns the
 * DownloadResponse.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import br.com.velrerix.data.network.model.download.DownloadFolderContentResponse
import br.com.velrerix.data.network.model.download.DownloadFolderResponse
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.data.network.model.subscription.PostDownloadCountBody
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The church's downloads: the home (or a folder) with its sub-folders, the files, their
 * categories, and the count of a download against the user's plan. A null filter is left out.
 */
interface DownloadService {
    /**
     * Passing folderId = 12 adds folder=12 to the query, and null leaves it out; categories is
     * dropped the same way.
     */
    @GET("v1/downloads/home/")
    suspend fun getDownloadHome(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("folder") folderId: Int?,
        @Query("categories") categories: String?,
    ): Response<DownloadFolderContentResponse>

    /**
     * Returns the download itself, so the caller has it from the count reply without a separate
     * getDownload call.
     */
    @POST("v1/downloads/{id}/count/")
    suspend fun postDownloadCount(@Path("id") id: Int, @Body body: PostDownloadCountBody): Response<DownloadResponse>

    @GET("v1/downloads/{id}/")
    suspend fun getDownload(@Path("id") id: Int): Response<DownloadResponse>

    @GET("v1/downloads/categories/")
    suspend fun getDownloadCategories(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Response<PagedListResponse<DownloadCategoryResponse>>

    /**
     * Unpaged: the reply is a bare JSON array, not a PagedListResponse.
     */
    @GET("v1/downloads/folders/")
    suspend fun getDownloadFolderList(): Response<List<DownloadFolderResponse>>

    /**
     * This list filters by a folder_path string, while the home call filters by folder id.
     */
    @GET("v1/downloads/")
    suspend fun getDownloadList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("search") search: String?,
        @Query("categories") categories: String?,
        @Query("folder_path") folderPath: String?,
    ): Response<PagedListResponse<DownloadResponse>>
}
