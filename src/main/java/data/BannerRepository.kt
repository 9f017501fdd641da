/*
 * Home sections, each as its own flow.
 */
package data

import model.LiveInfo
import banner.model.Banner
import home.news.HomeNews
import home.radio.HomeRadio
import kotlinx.coroutines.flow.Flow
import model.HomeNotificationModel
import model.HomePreachModel
import shortcut.ShortcutItem

/**
 * The home screen's sections, each fetched when its flow is collected (HomeRepositoryImpl).
 */
interface BannerRepository {
    /**
     * The flows are independent, so a screen can collect each section separately and show them as
     * they arrive, without waiting for all of them.
     */
    fun getHomeBanners(): Flow<List<Banner>>
    fun getHomeUnreadNotifications(): Flow<HomeNotificationModel>
    fun getHomeNews(): Flow<List<HomeNews>>
    fun getHomeLive(): Flow<LiveInfo>
    fun getHomeShortcuts(): Flow<List<ShortcutItem>>
    fun getHomeRadios(): Flow<List<HomeRadio>>
    fun getHomePreaches(): Flow<List<HomePreachModel>>
}
