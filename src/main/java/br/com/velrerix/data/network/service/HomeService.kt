/*
 * Retrofit calls for the home screen, one per section. Each list returns BaseListResponse, and its
 * fields query defaults to the fields string of its response class. Changing what a section reads
 * therefore means changing that string together with the model. Shortcuts come as a bare array and
 * unread notifications as a single object.
 */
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
import retrofit2.http.Query

/**
 * The home screen's sections; each list asks only for the fields its response class names.
 */
interface HomeService {
    @GET("v1/home/news/")
    suspend fun getHomeNews(@Query("fields") fields: String = HomeNewsResponse.fields): Response<BaseListResponse<HomeNewsResponse>>

    @GET("v1/home/live/")
    suspend fun getHomeLive(@Query("fields") fields: String = HomeLiveResponse.fields): Response<BaseListResponse<HomeLiveResponse>>

    @GET("v1/home/radios/")
    suspend fun getHomeRadios(@Query("fields") fields: String = HomeRadioResponse.fields): Response<BaseListResponse<HomeRadioResponse>>

    @GET("v1/home/preaches/")
    suspend fun getHomePreaches(@Query("fields") fields: String = HomeDallatixResponse.fields): Response<BaseListResponse<HomeDallatixResponse>>

    @GET("v1/home/banners/")
    suspend fun getHomeBanners(@Query("fields") fields: String = HomeBannerResponse.fields): Response<BaseListResponse<HomeBannerResponse>>

    /**
     * No fields query; the shortcut list is a plain JSON array.
     */
    @GET("v1/home/shortcuts/")
    suspend fun getHomeShortcuts(): Response<List<MenuItemResponse>>

    /**
     * Returns one object, not a list.
     */
    @GET("v1/home/unread_notifications/")
    suspend fun getHomeUnreadNotifications(): Response<HomeNotificationResponse>
}
