package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.home.HomeBannerResponse
import br.com.velrerix.data.network.model.home.HomeDallatixResponse
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.data.network.model.home.HomeNewsResponse
import br.com.velrerix.data.network.model.home.HomeNotificationResponse
import br.com.velrerix.data.network.model.home.HomeRadioResponse
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.models.BaseListResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * The home screen's sections; each list asks only for the fields its response class names.
 */
interface HomeService {
    @GET("v1/home/news/?fields=" + HomeNewsResponse.fields)
    suspend fun getHomeNews(): Response<BaseListResponse<HomeNewsResponse>>

    @GET("v1/home/live/?fields=" + HomeLiveResponse.fields)
    suspend fun getHomeLive(): Response<BaseListResponse<HomeLiveResponse>>

    @GET("v1/home/radios/?fields=" + HomeRadioResponse.fields)
    suspend fun getHomeRadios(): Response<BaseListResponse<HomeRadioResponse>>

    @GET("v1/home/preaches/?fields=" + HomeDallatixResponse.fields)
    suspend fun getHomePreaches(): Response<BaseListResponse<HomeDallatixResponse>>

    @GET("v1/home/banners/?fields=" + HomeBannerResponse.fields)
    suspend fun getHomeBanners(): Response<BaseListResponse<HomeBannerResponse>>

    @GET("v1/home/shortcuts/")
    suspend fun getHomeShortcuts(): Response<List<MenuItemResponse>>

    @GET("v1/home/unread_notifications/")
    suspend fun getHomeUnreadNotifications(): Response<HomeNotificationResponse>
}
