package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.home.HomeDataSource
import br.com.velrerix.data.network.util.unsafeApiCall
import data.BannerRepository
import app.home.mapping.HomeResponseMapper
import kotlinx.coroutines.flow.flow
import menumapper.MenuItemMapper

/**
 * Every getter returns a cold flow, so each collection makes a new remote call. Each one emits a
 * single mapped value.
 */
class HomeRepositoryImpl(private val homeRemoteDataSource: HomeDataSource) : BannerRepository {

    override fun getHomeBanners() = flow {
        unsafeApiCall {
            homeRemoteDataSource.getHomeFeed().objects
                .map { HomeResponseMapper.toBannerModel(it) }
                .run { emit(this) }
        }
    }

    override fun getHomeUnreadNotifications() = flow {
        unsafeApiCall {
            homeRemoteDataSource.getHomeUnreadNotifications()
                .let { HomeResponseMapper.toNotificationModel(it) }
                .run { emit(this) }
        }
    }

    /**
     * This is built from getHomeSections, not getHomeNews. getHomeNews feeds getHomePreaches, and
     * getHomeEvents feeds getHomeRadios.
     */
    override fun getHomeNews() = flow{
        unsafeApiCall {
            homeRemoteDataSource.getHomeSections().objects
                .map { HomeResponseMapper.toNewsModel(it) }
                .run { emit(this) }
        }
    }

    override fun getHomeLive() = flow {
        unsafeApiCall {
            // Only the first cell is mapped and any others are dropped. On an empty list, first()
            // throws NoSuchElementException instead of emitting.
            homeRemoteDataSource.getHomeCells().objects.first()
                .let { HomeResponseMapper.toLiveModel(it) }
                .run { emit(this) }
        }
    }

    /**
     * Shortcuts come back as a plain list with no objects wrapper. They are mapped by
     * MenuItemMapper rather than HomeResponseMapper.
     */
    override fun getHomeShortcuts() = flow {
        unsafeApiCall {
            homeRemoteDataSource.getHomeShortcuts()
                .map { MenuItemMapper.toMenuItem(it) }
                .run { emit(this) }
        }
    }

    override fun getHomeRadios() = flow {
        unsafeApiCall {
            homeRemoteDataSource.getHomeEvents().objects
                .map { HomeResponseMapper.toRadioModel(it) }
                .run { emit(this) }
        }
    }

    override fun getHomePreaches() = flow {
        unsafeApiCall {
            homeRemoteDataSource.getHomeNews().objects
                .map { HomeResponseMapper.toEvveRia(it) }
                .run { emit(this) }
        }
    }
}
