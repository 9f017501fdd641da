/*
 * Wraps each home-screen request of the service in the same unwrap step: a 2xx response yields its
 * body, and any other status throws HttpException. These suspend calls share no state, so callers
 * may invoke them in any order.
 */
package br.com.velrerix.data.data_sources.home

import br.com.velrerix.data.network.service.HomeService
import retrofit2.HttpException

class HomeRemoteDataSourceImpl(val service: HomeService) : HomeDataSource {

    override suspend fun getHomeNews() =
        service.getHomeNews()
            .let {
                // A successful response with a null body fails here with NullPointerException
                // rather than returning null.
                if (it.isSuccessful) it.body()!! else throw HttpException(it)
            }

    override suspend fun getHomeLive() =
        service.getHomeLive()
            .let {
                if (it.isSuccessful) it.body()!! else throw HttpException(it)
            }

    override suspend fun getHomeRadios() =
        service.getHomeRadios()
            .let {
                if (it.isSuccessful) it.body()!! else throw HttpException(it)
            }

    override suspend fun getHomePreaches() =
        service.getHomePreaches()
            .let {
                if (it.isSuccessful) it.body()!! else throw HttpException(it)
            }

    override suspend fun getHomeBanners() =
        service.getHomeBanners()
            .let {
                if (it.isSuccessful) it.body()!! else throw HttpException(it)
            }

    override suspend fun getHomeShortcuts() =
        service.getHomeShortcuts()
            .let {
                if (it.isSuccessful) it.body()!! else throw HttpException(it)
            }

    /**
     * Same unwrap rule as the other methods; the return type is inferred from what the service
     * call returns.
     */
    override suspend fun getHomeUnreadNotifications() =
        service.getHomeUnreadNotifications()
            .let {
                if (it.isSuccessful) it.body()!! else throw HttpException(it)
            }
}
