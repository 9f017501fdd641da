/*
 * Retrofit endpoints for deleting an account: fetch the reasons offered for a group, then post the
 * deletion. Both return Response, so a non-2xx reply comes back as a value for the caller to check
 * rather than as a thrown exception.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse
import br.com.velrerix.models.Message
import network.pagedlist.PagedListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account deletion endpoints: the reasons offered for a group, and the deletion itself.
 */
interface SettingsService {

    @GET("v1/delete_account_reason/")
    suspend fun getDeleteAccountReasons(@Query("group") id: Int): Response<PagedListResponse<DeleteAccountReasonResponse>>

    @POST("v1/basic_user/delete_account/")
    suspend fun deleteUserAccount(@Body request: DeleteAccountPayloadRequest): Response<Message>
}
