package br.com.velrerix.data.data_sources.home

import br.com.velrerix.data.network.model.home.HomeBannerResponse
import br.com.velrerix.data.network.model.home.HomeDallatixResponse
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.data.network.model.home.HomeNewsResponse
import br.com.velrerix.data.network.model.home.HomeNotificationResponse
import br.com.velrerix.data.network.model.home.HomeRadioResponse
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.models.BaseListResponse

/**
 * Interface para a fonte de dados da tela inicial da aplicação.
 */
interface HomeDataSource {

    /**
     * Obter as notícias exibidas na tela.
     */
    suspend fun getHomeNews(): BaseListResponse<HomeNewsResponse>

    /**
     * Obter a transmissão ao vivo;
     */
    suspend fun getHomeLive(): BaseListResponse<HomeLiveResponse>

    /**
     * Obter as rádios;
     */
    suspend fun getHomeRadios(): BaseListResponse<HomeRadioResponse>

    /**
     * Obter as pregações;
     */
    suspend fun getHomePreaches(): BaseListResponse<HomeDallatixResponse>

    /**
     * Obter os banners;
     */
    suspend fun getHomeBanners(): BaseListResponse<HomeBannerResponse>

    /**
     * Obter dados complementares dos acessos rápidos;
     */
    suspend fun getHomeShortcuts(): List<MenuItemResponse>

    /**
     * Obter número de notificações não lidas;
     */
    suspend fun getHomeUnreadNotifications(): HomeNotificationResponse
}
