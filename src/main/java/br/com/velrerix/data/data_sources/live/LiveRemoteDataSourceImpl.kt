/*
 * Fetches the live-event check from GeneralService as a plain body.
 */
package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.service.GeneralService

import retrofit2.HttpException

class LiveRemoteDataSourceImpl(private val service: GeneralService) : LiveRemoteDataSource {
    override suspend fun getCheckLiveEvents() =
        service.getCheckLiveEvents().let { if (it.isSuccessful && it.body() != null) it.body()!! else throw HttpException(it) }
}
