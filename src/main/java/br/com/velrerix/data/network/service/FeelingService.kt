/*
 * Retrofit interface with one GET that returns the feeling configuration wrapped in Response, so
 * HTTP errors surface as unsuccessful responses.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.feeling.FeelingConfigurationResponse
import retrofit2.Response
import retrofit2.http.GET

interface FeelingService {

    /**
     * The feeling notification settings of the church the app belongs to.
     */
    @GET("v1/config/feeling/")
    suspend fun getFeelingConfiguration(): Response<FeelingConfigurationResponse>
}
