/*
 * A prayer request is mapped to a network request, sent through GeneralService and reduced to a
 * Result inside safeApiCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.requestprayer.RequestPrayerRequest
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import app.mapper2.Mapper
import data.RequestPrayerRepository
import prayer.model.RequestPrayer

class RequestPrayerRepositoryImpl(
    private val service: GeneralService,
    private val requestPrayerMapper: Mapper<RequestPrayer, *>
) : RequestPrayerRepository {

    override suspend fun sendRequestPrayer(requestPrayer: RequestPrayer): Result<*> = safeApiCall {
        postRequestPrayer(requestPrayer)
    }

    private suspend fun postRequestPrayer(requestPrayer: RequestPrayer): Result<*> {
        // The mapper's output type is a star projection, so it is cast here, and any other type
        // throws inside the safeApiCall block.
        val request =
            requestPrayerMapper.map(requestPrayer) as RequestPrayerRequest
        val response = service.sendRequestPrayer(request)
        // Only the success flag is checked and the body is not read, so success carries just true
        // and every failure is GENERIC.
        return if (response.isSuccessful) {
            Result.Success(true)
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }

}
