package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GeneralService {
    @POST("v1/prayer/request/")
    suspend fun sendRequestPrayer(@Body request: RequestPrayerRequest): Response<Unit>
}
