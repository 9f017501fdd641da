/*
 * Retrofit calls for journeys: the member's trails, the trails open to start, and one trail's
 * detail. A trail is started by POST and abandoned by PATCH on the trail. A step is completed by
 * PATCH on its step connection. The lists send only limit, with no offset.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.journey.AbandonJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.AvailableJourneyTrailResponse
import br.com.velrerix.data.network.model.journey.CompletedJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.JourneyStepResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailDetailResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailRoutRequest
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The journey endpoints: the member's trails, the trails open to start, a trail's stages and steps. */
interface JourneyService {
    @GET("v1/journey_trail/")
    suspend fun getJourneyTrail(@Query("limit") limit: Int): Response<PagedListResponse<JourneyTrailResponse>>

    /**
     * Abandoning is a PATCH on the trail itself and returns the updated trail summary.
     */
    @PATCH("v1/journey_trail/{id}/")
    suspend fun abandonJourneyTrail(
        @Path("id") id: Long,
        @Body request: AbandonJourneyTrailRequest
    ): Response<JourneyTrailResponse>

    /**
     * The id here belongs to the step connection, not to the trail.
     */
    @PATCH("v1/journey_step_connection/{id}/")
    suspend fun completeStepJourneyTrail(
        @Path("id") id: Long,
        @Body request: CompletedJourneyTrailRequest
    ): Response<JourneyStepResponse>

    /**
     * A null search is dropped, so all available trails are listed up to limit.
     */
    @GET("v1/trail/")
    suspend fun getAvailableJourneyTrail(
        @Query("limit") limit: Int,
        @Query("search") search: String?
    ): Response<PagedListResponse<AvailableJourneyTrailResponse>>

    @GET("v1/journey_trail/{id}/")
    suspend fun getJourneyTrailDetail(@Path("id") id: Long): Response<JourneyTrailDetailResponse>

    /**
     * Starting a trail answers with its detail, the same model getJourneyTrailDetail returns.
     */
    @POST("v1/journey_trail/")
    suspend fun startJourneyTrailPlan(@Body request: JourneyTrailRoutRequest): Response<JourneyTrailDetailResponse>
}
