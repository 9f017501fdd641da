/*
 * Loads the live home, whether a live event is on, and pages of transmissions from GeneralService,
 * mapping each reply through its injected Mapper. For every call, the request, the status check
 * and the mapping all run inside safeApiCall's block.
 */
package br.com.velrerix.data.repository

import app.live.model.CheckLiveEventResponseMapper
import app.live.model.LiveHomeData
import app.mapper2.Mapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse
import br.com.velrerix.data.network.model.live.LiveHomeResponse
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import c9.PageMeta
import c9.PagedList
import c9.endOffset
import data.LiveRepository
import network.pagedlist.PagedListResponse
import retrofit2.HttpException

/**
 * The live home's repository, in the form of LiveRepositoryImpl (left out of the build: it is built on
 * another repository interface): a 2xx reply with a body is mapped, anything else is thrown for
 * safeApiCall to turn into the error Result.
 */
internal class LiveHomeRepositoryImpl(
    private val generalService: GeneralService,
    private val mapperLiveHome: Mapper<LiveHomeResponse, LiveHomeData>,
    private val mapperPagedTransmissions: Mapper<PagedListResponse<LiveTransmissionResponse>, PagedList<LiveTransmissionResponse>>,
    private val mapperCheckLiveEvent: Mapper<CheckLiveEventResponse, CheckLiveEventResponseMapper>,
) : LiveRepository {

    override suspend fun getLiveHome(): Result<LiveHomeData> =
        safeApiCall {
            val response = generalService.getLiveHome()
            // Both a success status and a body are required, so an empty 2xx such as a 204 is
            // treated like an error; this check is what makes the !! below hold.
            if (response.isSuccessful && response.body() != null) {
                Result.Success(mapperLiveHome.map(response.body()!!))
            } else {
                // HttpException keeps the response, so its status code reaches the error handling.
                throw HttpException(response)
            }
        }

    /**
     * Calls the check endpoint, not the home endpoint, so the result is only the live flag and no
     * LiveHomeData is rebuilt.
     */
    override suspend fun refreshLiveHome(): Result<Boolean> =
        safeApiCall {
            val response = generalService.getCheckLiveEvents()
            if (response.isSuccessful && response.body() != null) {
                // A missing flag reads as not live, so callers always get a definite Boolean.
                Result.Success(mapperCheckLiveEvent.map(response.body()!!).isLive ?: false)
            } else {
                throw HttpException(response)
            }
        }

    override suspend fun submit(pageMeta: PageMeta?): Result<PagedList<LiveTransmissionResponse>> {
        // Without page metadata the first page is asked for; otherwise the page after the last one.
        val offset = pageMeta?.endOffset() ?: 0L

        return safeApiCall {
            val response = generalService.getTransmissions(offset = offset)
            if (response.isSuccessful && response.body() != null) {
                Result.Success(mapperPagedTransmissions.map(response.body()!!))
            } else {
                throw HttpException(response)
            }
        }
    }
}
