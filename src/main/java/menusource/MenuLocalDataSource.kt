/*
 * Declares parameterless getters for menu data held on the device: one for the home layout, one
 * for the full menu set, and one for each single item entry. Each returns a non-null response
 * model and does not suspend, so every call either yields a value at once or throws.
 */
package menusource

import br.com.velrerix.data.network.model.home.menu.HomeComponentsResponse
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.data.network.model.home.menu.MenusResponse

/**
 * The church's menus and home layout as the app ships them, plus the fixed entries that
 * MenuRepositoryImpl adds to them by session (profile, login, leader, donate...).
 */
interface MenuLocalDataSource {
    fun getHomeComponents(): HomeComponentsResponse

    fun getMenus(): MenusResponse

    fun getLeaderItem(): MenuItemResponse

    fun getDrawerFooterItem(): MenuItemResponse

    fun getProfile(): MenuItemResponse

    fun getDonateItem(): MenuItemResponse

    fun getAgendaItem(): MenuItemResponse

    fun getPrayerItem(): MenuItemResponse

    fun getLoginItem(): MenuItemResponse

    fun getProfileItem(): MenuItemResponse

    fun getMoreItem(): MenuItemResponse

    fun getHelpItem(): MenuItemResponse
}
