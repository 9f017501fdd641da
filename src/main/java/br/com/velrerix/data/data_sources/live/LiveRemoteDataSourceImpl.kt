package br.com.velrerix.data.data_sources.live

import br.com.velrerix.data.network.service.LiveService

import retrofit2.HttpException

class LiveRemoteDataSourceImpl(private val service: LiveService) : LiveRemoteDataSource {
    override suspend fun getCheckLiveEvents() =
        service.getCheckLiveEvents().let { if (it.isSuccessful && it.body() != null) it.body()!! else throw HttpException(it) }
}
