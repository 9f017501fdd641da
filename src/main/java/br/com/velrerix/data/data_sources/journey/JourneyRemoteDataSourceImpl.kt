/*
 * Wraps each journey-trail call of the injected service in one shared pattern: await the Retrofit
 * response, throw HttpException when its status is outside 200–299, and otherwise return the
 * unwrapped body. The class holds no state beyond the service, so the calls need no particular
 * order, and failures reach the caller only as exceptions.
 */
package br.com.velrerix.data.data_sources.journey

import br.com.velrerix.data.network.model.journey.AbandonJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.CompletedJourneyTrailRequest
import br.com.velrerix.data.network.model.journey.JourneyTrailRoutRequest
import br.com.velrerix.data.network.service.JourneyService
import retrofit2.HttpException

internal class JourneyRemoteDataSourceImpl(
    private val service: JourneyService
) : JourneyRemoteDataSource {
    override suspend fun getJourneyTrail(limit: Int): JourneyResponse {
        val response = service.getJourneyTrail(limit)

        // HttpException keeps the response, so callers can read its status code and error body.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    /**
     * The id and request are forwarded unchanged to the service.
     */
    override suspend fun abandonJourneyTrail(id: Long, request: AbandonJourneyTrailRequest): AbandonJourneyTrailResponse {
        val response = this.service.abandonJourneyTrail(id, request)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    override suspend fun completeStepJourneyTrail(id: Long, request: CompletedJourneyTrailRequest): CompletedJourneyTrailResponse {
        val response = service.completeStepJourneyTrail(id, request)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    /**
     * A null search is forwarded as is, so its handling is left to the service.
     */
    override suspend fun getAvailableJourneyTrail(limit: Int, search: String?): AvailableJourneyTrailResponse {
        val response = service.getAvailableJourneyTrail(limit, search)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    override suspend fun getJourneyTrailDetail(id: Long): DetailJourneyTrailResponse {
        val response = service.getJourneyTrailDetail(id)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        return response.body()!!
    }

    override suspend fun startJourneyTrailPlan(request: JourneyTrailRoutRequest): InitJourneyTrailRouteResponse {
        val response = this.service.startJourneyTrailPlan(request)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // As in every method here, a 2xx reply with no body makes !! throw NullPointerException
        // instead of HttpException.
        return response.body()!!
    }

}
