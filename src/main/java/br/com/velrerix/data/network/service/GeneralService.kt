/*
 * Retrofit calls that fit no other service: prayer requests, the institutional page menu, live
 * transmission reactions and listings, and the accept-Jesus form. Posts that return Response<Unit>
 * discard any body, so callers only read the status. Page and transmission ids are Long here.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.acceptjesus.AcceptJesusRequest
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveReactionPageRequest
import br.com.velrerix.data.network.model.live.LiveReactionSummaryPageResponse
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.models.BaseListResponse
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GeneralService {
    @POST("v1/prayer/request/")
    suspend fun sendRequestPrayer(@Body request: RequestPrayerRequest): Response<Unit>

    /**
     * The menu is wrapped in BaseListResponse, not the limit/offset PagedListResponse used for
     * transmissions.
     */
    @GET("v1/page_sorter/render_menu/")
    suspend fun getMenuPages(): Response<BaseListResponse<InstitutionalPageGroupMenu>>

    /**
     * Fetches one page group by id, using the same model the menu lists.
     */
    @GET("v1/page_sorter/{id}/")
    suspend fun getPage(@Path("id") id: Long): Response<InstitutionalPageGroupMenu>

    /**
     * Reading and posting reactions share one path and both return the summary page.
     */
    @GET("v1/live/transmission/{id}/reactions/")
    suspend fun getLiveReactions(@Path("id") eventId: Long): Response<LiveReactionSummaryPageResponse>

    /**
     * The reply is the same summary type getLiveReactions returns, so it can replace the summary
     * being shown.
     */
    @POST("v1/live/transmission/{id}/reactions/")
    suspend fun postLiveReactions(
        @Path("id") eventId: Long,
        @Body request: LiveReactionPageRequest
    ): Response<LiveReactionSummaryPageResponse>

    @POST("v1/live/accept_jesus/")
    suspend fun sendAcceptJesus(@Body request: AcceptJesusRequest): Response<Unit>

    // The live home and its further pages of transmissions (LiveRepositoryImpl's calls).
    @GET("v1/live/home/")
    suspend fun getLiveHome(): Response<LiveHomeResponse>

    /**
     * Only offset is sent, with no limit query.
     */
    @GET("v1/live/transmission/")
    suspend fun getTransmissions(@Query("offset") offset: Long): Response<PagedListResponse<LiveTransmissionResponse>>

    // Whether the church is live now (LiveRemoteDataSourceImpl's call; VelreRixApi.checkLiveEvents).
    @GET("v1/velrerix_channel/is_live/")
    suspend fun getCheckLiveEvents(): Response<CheckLiveEventResponse>
}
