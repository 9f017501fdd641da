/*
 * One suspending call with no arguments that returns the live-event check response.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.model.live.CheckLiveEventResponse

/**
 * Whether the church has a live event now (LiveRemoteDataSourceImpl).
 */
interface LiveRemoteDataSource {
    suspend fun getCheckLiveEvents(): CheckLiveEventResponse
}
