/*
 * Posts content to be shared and returns the server's reply; a non-2xx reply arrives as an
 * unsuccessful Response, not as an exception.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareService {
    @POST("v1/share_content/")
    suspend fun postShare(@Body request: ShareContentRequest): Response<ShareContentResponse>
}
