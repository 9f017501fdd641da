/*
 * Adapts the home-screen remote data source to the BannerRepository interface, turning fetched
 * responses into app models. Each method returns a cold flow, so the data source is called only
 * when the flow is collected, and again on every new collection. Inside each flow the request runs
 * in the block passed to unsafeApiCall, and the mapped result is emitted once.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.home.HomeDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import data.BannerRepository
import app.home.mapping.HomeResponseMapper.toBannerModel
import app.home.mapping.HomeResponseMapper.toEvveRia
import app.home.mapping.HomeResponseMapper.toLiveModel
import app.home.mapping.HomeResponseMapper.toNewsModel
import app.home.mapping.HomeResponseMapper.toNotificationModel
import app.home.mapping.HomeResponseMapper.toRadioModel
import kotlinx.coroutines.flow.flow
import app.mapper.menu.map

class HomeRepositoryImpl(private val homeRemoteDataSource: HomeDataSource) : BannerRepository {

    override fun getHomeBanners() = flow {
        unsafeApiCall {
            // A null objects field becomes an empty list, so an empty banner list is still
            // emitted.
            homeRemoteDataSource.getHomeBanners().objects.orEmpty()
                .map { it.toBannerModel() }
                .run { emit(this) }
        }
    }

    override fun getHomeUnreadNotifications() = flow {
        unsafeApiCall {
            // The notification response is mapped as one whole object, not as a list.
            homeRemoteDataSource.getHomeUnreadNotifications()
                .let { it.toNotificationModel() }
                .run { emit(this) }
        }
    }

    override fun getHomeNews() = flow{
        unsafeApiCall {
            homeRemoteDataSource.getHomeNews().objects.orEmpty()
                .map { it.toNewsModel() }
                .run { emit(this) }
        }
    }

    override fun getHomeLive() = flow {
        unsafeApiCall {
            // Only the first live entry is kept; a null or empty objects list makes first() throw
            // NoSuchElementException inside the unsafeApiCall block.
            homeRemoteDataSource.getHomeLive().objects.orEmpty().first()
                .let { it.toLiveModel() }
                .run { emit(this) }
        }
    }

    override fun getHomeShortcuts() = flow {
        unsafeApiCall {
            homeRemoteDataSource.getHomeShortcuts()
                .map { it.map() }
                .run { emit(this) }
        }
    }

    override fun getHomeRadios() = flow {
        unsafeApiCall {
            homeRemoteDataSource.getHomeRadios().objects.orEmpty()
                .map { it.toRadioModel() }
                .run { emit(this) }
        }
    }

    override fun getHomePreaches() = flow {
        unsafeApiCall {
            homeRemoteDataSource.getHomePreaches().objects.orEmpty()
                .map { it.toEvveRia() }
                .run { emit(this) }
        }
    }
}
