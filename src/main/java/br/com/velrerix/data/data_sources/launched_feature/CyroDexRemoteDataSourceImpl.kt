/*
 * Unwraps CyroDexService responses: success yields the body, and any other status throws a
 * retrofit HttpException carrying the response.
 */
package br.com.velrerix.data.data_sources.launched_feature

import br.com.velrerix.data.network.service.CyroDexService

import retrofit2.HttpException

class CyroDexRemoteDataSourceImpl(private val service: CyroDexService) :
    CyroDexDataSource {
    override suspend fun getAppNews(page: Int) = service.getAppNews(page)
        .let { if (it.isSuccessful) it.body()!! else throw HttpException(it) }

    override suspend fun getPanelNews(panelKey: String) = service.getPanelNews(panelKey)
        .let { if (it.isSuccessful) it.body()!! else throw HttpException(it) }
}
