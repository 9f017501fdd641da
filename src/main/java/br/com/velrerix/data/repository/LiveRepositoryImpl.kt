/*
 * Fetches live-content data and turns it into domain results. Each method runs its request inside
 * safeApiCall and returns the mapped value as Result.Success. The live-event check goes through
 * the remote data source. Transmissions and the live home call GeneralService directly and check
 * the HTTP response themselves before mapping.
 */
package br.com.velrerix.data.repository

import androidx.paging.PagingData
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.live.LiveRemoteDataSource
import network.pagedlist.PagedListResponse
import br.com.velrerix.data.network.model.live.CheckLiveEventResponse
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import data.LiveRepository
import kotlinx.coroutines.flow.Flow
import live.CheckLiveEventEntity
import app.mapper2.Mapper
import pagedlist.PagedListMapper
import c9.PageMeta
import pagination.endOffset
import retrofit2.HttpException

internal class LiveRepositoryImpl(
    private val generalService: GeneralService,
    private val liveRemoteDataSource: LiveRemoteDataSource,
    private val mapperLiveHome: Mapper<ItemHomeResponse, ItemHomeEntity>,
    private val mapperPagedTransmissions: PagedListMapper<PagedListResponse<TransmissionResponse>, Flow<PagingData<Transmission>>>,
    private val mapperCheckLiveEvent: Mapper<CheckLiveEventResponse, CheckLiveEventEntity>
) : LiveRepository {
    override suspend fun getCheckLiveEvent(): Result<Boolean> =
        safeApiCall {
            val response = liveRemoteDataSource.getCheckLiveEvents()
            // A null isLive on the mapped entity counts as not live, so the result is always a
            // plain Boolean.
            val entity = mapperCheckLiveEvent.map(response).isLive ?: false
            Result.Success(entity)
        }

    override suspend fun getLiveTransmissions(pageMeta: PageMeta?): Result<Flow<PagingData<Transmission>>> {
        // With no pageMeta the request starts at offset 0; otherwise it continues from the
        // endOffset of the given page.
        val offset = pageMeta?.endOffset ?: 0L

        return safeApiCall {
            val response = generalService.getTransmissions(
                offset = offset
            )
            // The body is read twice, and the !! on the next line relies on this non-null check.
            if (response.isSuccessful && response.body() != null) {
                val entity = mapperPagedTransmissions.map(response.body()!!)
                Result.Success(entity)
            } else {
                // A failed status or an empty body is raised as HttpException, so safeApiCall
                // deals with it instead of a value being returned.
                throw HttpException(response)
            }
        }
    }

    override suspend fun getLiveHome(): Result<ItemHomeEntity> =
        safeApiCall {
            val response = generalService.getLiveHome()
            // Same status-and-body check as for transmissions, here mapping the body to
            // ItemHomeEntity.
            if (response.isSuccessful && response.body() != null) {
                val entity = mapperLiveHome.map(response.body()!!)
                Result.Success(entity)
            } else {
                throw HttpException(response)
            }
        }
}
