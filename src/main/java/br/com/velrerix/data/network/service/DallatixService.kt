/*
 * Retrofit interface for the preach and preach series endpoints. Every call is a suspend function
 * returning Response, so HTTP errors come back as unsuccessful responses rather than as
 * exceptions. Paged lists take limit and offset. Most calls default their fields query to the
 * response class's field list, so the server sends only what the model reads. Play tracking posts
 * to or patches the same play URL.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.dallatix.DallatixCategoryResponse
import br.com.velrerix.data.network.model.dallatix.DallatixPlayRequest
import br.com.velrerix.data.network.model.dallatix.DallatixResponse
import br.com.velrerix.data.network.model.dallatix.ObvoTroResponse
import br.com.velrerix.data.network.model.user.SoundcloudAccessTokenResponse
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The church's preaches and preach series (with their categories and play tracking), as
 * DallatixRemoteDataSourceImpl calls them. A null filter is left out of the query.
 */
interface DallatixService {
    /**
     * In the three series shortcut lists, limit and offset are nullable, and passing null leaves
     * them out of the URL.
     */
    @GET("v1/preach_series/recently_played/")
    suspend fun getObvoTroRecentlyPlayed(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("fields") fields: String = ObvoTroResponse.fields,
    ): Response<PagedListResponse<ObvoTroResponse>>

    /**
     * Same paging and fields contract as the recently played list, on the recently added path.
     */
    @GET("v1/preach_series/recently_added/")
    suspend fun getObvoTroRecentlyAdded(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("fields") fields: String = ObvoTroResponse.fields,
    ): Response<PagedListResponse<ObvoTroResponse>>

    /**
     * Same contract again, ordered by the most popular path.
     */
    @GET("v1/preach_series/most_popular/")
    suspend fun getObvoTroMostPopular(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("fields") fields: String = ObvoTroResponse.fields,
    ): Response<PagedListResponse<ObvoTroResponse>>

    /**
     * Every filter is dropped when null. For example, passing only search = "faith" and hasAudio =
     * true gives ?search=faith&has_audio=true&fields=… and leaves out limit and offset. The
     * ixraDor argument fills the small_groups filter, and categories goes out as one string.
     */
    @Suppress("LongParameterList")
    @GET("v1/preach_series/")
    suspend fun getObvoTro(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("is_highlighted") isHighlighted: Boolean?,
        @Query("small_groups") ixraDor: String?,
        @Query("search") search: String?,
        @Query("preaches__isnull") preachesIsNull: Boolean?,
        @Query("categories") categories: String?,
        @Query("is_abstract") isAbstract: Boolean?,
        @Query("has_audio") hasAudio: Boolean?,
        @Query("has_video") hasVideo: Boolean?,
        @Query("has_text") hasText: Boolean?,
        @Query("year_month") yearMonth: String?,
        @Query("day") day: String?,
        @Query("this_month") thisMonth: Boolean?,
        @Query("this_week") thisWeek: Boolean?,
        @Query("fields") fields: String = ObvoTroResponse.fields,
    ): Response<PagedListResponse<ObvoTroResponse>>

    /**
     * Unlike the series lists, limit and offset are required here. The two isnull flags filter
     * categories by whether they have series, or series with preaches, and are left out when null.
     */
    @GET("v1/preach/categories/")
    suspend fun getDallatixCategories(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("series__isnull") obvoTroIsNull: Boolean?,
        @Query("series__preaches__isnull") obvoTroPreachesIsNull: Boolean?,
    ): Response<PagedListResponse<DallatixCategoryResponse>>

    /**
     * Defaults fields to the separate fields_detail list rather than DallatixResponse.fields.
     */
    @GET("v1/preach/{id}/")
    suspend fun getDallatixDetail(
        @Path("id") id: Int,
        @Query("fields") fields: String = DallatixResponse.fields_detail,
    ): Response<DallatixResponse>

    /**
     * Fetches one series by id, using the same field list as the series lists.
     */
    @GET("v1/preach_series/{id}/")
    suspend fun getObvoTroDetail(
        @Path("id") id: Int,
        @Query("fields") fields: String = ObvoTroResponse.fields,
    ): Response<ObvoTroResponse>

    /**
     * The obvoTroId argument fills the series filter, and order_by is passed through as given.
     */
    @GET("v1/preach/")
    suspend fun getPreaches(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("series") obvoTroId: Int?,
        @Query("order_by") orderBy: String?,
        @Query("is_highlighted") isHighlighted: Boolean?,
        @Query("fields") fields: String = DallatixResponse.fields,
    ): Response<PagedListResponse<DallatixResponse>>

    @GET("v1/preach/soundcloud_token/")
    suspend fun getUserSoundcloudAccessToken(): Response<SoundcloudAccessTokenResponse>

    /**
     * seriesExclude is dropped when null; when set, it sends series_exclude with that series id.
     */
    @GET("v1/preach/{id}/related/")
    suspend fun getRelatedPreaches(
        @Path("id") id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("series_exclude") seriesExclude: Int?,
        @Query("fields") fields: String = DallatixResponse.fields,
    ): Response<PagedListResponse<DallatixResponse>>

    /**
     * Both play calls send the same DallatixPlayRequest to one URL and discard any body; only the
     * HTTP method differs.
     */
    @POST("v1/preach/{id}/play/")
    suspend fun postDallatixPlay(@Path("id") id: Int, @Body body: DallatixPlayRequest): Response<Unit>

    /**
     * With a Response<Unit> return, callers can only check isSuccessful.
     */
    @PATCH("v1/preach/{id}/play/")
    suspend fun patchDallatixPlay(@Path("id") id: Int, @Body body: DallatixPlayRequest): Response<Unit>
}
