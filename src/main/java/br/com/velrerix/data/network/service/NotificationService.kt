/*
 * Retrofit calls for the user's notifications: one fetches a page by limit and offset with
 * optional read-state and search filters, one marks every notification read, and one patches a
 * single notification. Each suspends and returns the raw Response, so callers check the status and
 * body themselves.
 */
package br.com.velrerix.data.network.service

import network.pagedlist.PagedListResponse
import br.com.velrerix.data.network.model.notification.NotificationReadResponse
import br.com.velrerix.data.network.model.notification.NotificationRequest
import br.com.velrerix.data.network.model.notification.NotificationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A null filter is left out of the query.
 */
interface NotificationService {

    /**
     * Limit and offset page through the list: limit 20 with offset 40 skips 40 items and asks for
     * the third page of 20.
     */
    @GET("v1/velrerix_user_notification/")
    suspend fun getNotifications(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("was_read") wasRead: Boolean?,
        @Query("search") search: String?,
    ): Response<PagedListResponse<NotificationResponse>>

    /**
     * Only the status tells the outcome, because no body is read.
     */
    @POST("v1/velrerix_user_notification/read_all/")
    suspend fun readAll(): Response<Unit>

    /**
     * The id picks the notification in the path, and the body carries the change.
     */
    @PATCH("v1/velrerix_user_notification/{id}/")
    suspend fun readNotification(
        @Path("id") id: Long,
        @Body request: NotificationRequest,
    ): Response<NotificationReadResponse>
}
