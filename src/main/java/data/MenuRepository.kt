/*
 * Menus and the home layout.
 */
package data

import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.Menu
import home.menu.MenuItem

/**
 * The app's menus and home layout; MenuRepositoryImpl builds them from local and remote sources.
 */
interface MenuRepository {
    /**
     * These calls are not suspending and answer at once, not as flows or Results.
     */
    fun getHomeComponents(): HomeComponents
    fun getHomeMenu(): Menu
    fun getNavigationMenu(): Menu
    fun getDrawerMenu(): Menu
    fun getProfileMenu(): Menu
    fun getMoreMenu(): Menu
    /**
     * Single items, as opposed to the whole menus above.
     */
    fun getProfileItem(): MenuItem
    fun getMoreItem(): MenuItem
    fun getHelpItem(): MenuItem
}
