/*
 * Fetches the terms still to be accepted and posts an acceptance. These calls return bodies
 * directly, so Retrofit throws an HttpException on a non-2xx reply and callers must catch it.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.model.termsofuse.TermsOfUseResponse
import network.pagedlist.PagedListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TermsOfUseService {

    /**
     * The terms of use the signed-in user has not accepted yet.
     */
    @GET("v1/terms_of_use/pending/")
    suspend fun getPendingTermsOfUse(): PagedListResponse<TermsOfUseResponse>

    @POST("v1/terms_of_use/accept/")
    suspend fun acceptTermsOfUse(@Body body: AcceptTermsOfUseBody): AcceptTermsOfUseResponse
}
