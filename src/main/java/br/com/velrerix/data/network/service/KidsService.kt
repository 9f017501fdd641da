/*
 * Retrofit calls for the kids ministry. Lists are paged by page and per_page, not limit and
 * offset, and come wrapped in BaseListResponse. Unlike the home and preach calls, the fields query
 * has no default, so every caller must pass its field list. Guardian changes go through the
 * child's URL, except patchGuardian, which patches the relative by its own id. Reservations and
 * check-outs are sent as lists, so several kids are handled in one request.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckInResponse
import br.com.velrerix.data.network.model.kids.CheckRequest
import br.com.velrerix.data.network.model.kids.CheckoutResponse
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.data.network.model.kids.KidsConfigResponse
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse
import br.com.velrerix.data.network.model.kids.KidsReservationResponse
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.models.BaseListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The kids ministry endpoints: the signed-in member's kids, their guardians, classroom
 * reservations, check-ins and check-outs.
 */
interface KidsService {
    @GET("v1/kids/child/")
    suspend fun getKids(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("fields") fields: String): Response<BaseListResponse<KidResponse>>

    /**
     * new_classroom is non-null, so it is always sent as true or false.
     */
    @GET("v1/kids/child/{id}/")
    suspend fun getKidDetail(@Path("id") id: Long?, @Query("fields") fields: String, @Query("new_classroom") newClassroom: Boolean): Response<KidResponse>

    @POST("v1/kids/child/")
    suspend fun createKid(@Body request: KidRequest): Response<KidResponse>

    @PATCH("v1/kids/child/{id}/")
    suspend fun patchKid(@Path("id") id: Long, @Body request: KidRequest): Response<KidResponse>

    /**
     * Adding guardians returns the child, not the new guardian.
     */
    @POST("v1/kids/child/{id}/relatives/")
    suspend fun createGuardian(@Path("id") id: Long, @Body request: RelativesRequest): Response<KidResponse>

    @PATCH("v1/kids/relative/{id}/")
    suspend fun patchGuardian(@Path("id") id: Long, @Body request: GuardianRequest): Response<GuardianResponse>

    /**
     * Both relative changes take a RelativesChangeRequest and answer with the child.
     */
    @POST("v1/kids/child/{id}/main_relative/")
    suspend fun defineMainGuardian(@Path("id") id: Long, @Body request: RelativesChangeRequest): Response<KidResponse>

    /**
     * Removal is a POST to remove_relatives, not an HTTP DELETE.
     */
    @POST("v1/kids/child/{id}/remove_relatives/")
    suspend fun deleteGuardian(@Path("id") id: Long, @Body request: RelativesChangeRequest): Response<KidResponse>

    /**
     * Cancelling answers with a reservation list rather than an empty body.
     */
    @POST("v1/kids/reservation/cancel/")
    suspend fun cancelKidsReservation(@Body request: CancelKidReservationRequest): Response<BaseListResponse<KidsReservationResponse>>

    /**
     * A null search is dropped, while page, per_page and fields are always sent.
     */
    @GET("v1/kids/reservation/")
    suspend fun getKidsReservationList(@Query("page") page: Int, @Query("search") search: String?, @Query("per_page") perPage: Int, @Query("fields") fields: String): Response<BaseListResponse<KidsReservationResponse>>

    /**
     * The body is a JSON array, one ReservationRequest per item.
     */
    @POST("v1/kids/reservation/")
    suspend fun createReservation(@Body request: List<ReservationRequest>): Response<BaseListResponse<KidsReservationResponse>>

    @GET("v1/kids/check_out/")
    suspend fun getKidsCheckouts(@Query("page") page: Int, @Query("search") search: String?, @Query("per_page") perPage: Int, @Query("fields") fields: String): Response<BaseListResponse<KidCheckoutResponse>>

    /**
     * date is a string placed in the query as given, so the caller sets its format.
     */
    @GET("v1/kids/child/available_classrooms/")
    suspend fun getKidAvailableClassrooms(@Query("date") date: String, @Query("fields") fields: String): Response<BaseListResponse<KidResponse>>

    @POST("v1/kids/check_in/")
    suspend fun createCheckIn(@Body request: CheckInRequest): Response<CheckInResponse>

    /**
     * Also sends an array, one CheckRequest per item, while createCheckIn sends a single
     * CheckInRequest.
     */
    @POST("v1/kids/check_out/")
    suspend fun createCheckout(@Body request: List<CheckRequest>): Response<CheckoutResponse>

    @GET("v1/config/kids/")
    suspend fun getKidsConfig(): Response<KidsConfigResponse>

    /**
     * Paged like the other lists, but with no fields query.
     */
    @GET("v1/kids/notification/")
    suspend fun getKidsNotification(@Query("page") page: Int, @Query("per_page") perPage: Int): Response<BaseListResponse<KidsNotificationResponse>>
}
