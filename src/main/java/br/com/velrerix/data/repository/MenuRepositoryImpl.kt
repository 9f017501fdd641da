/*
 * Builds the home, navigation, drawer, profile and more menus from a local data source and maps
 * them to domain Menu objects. The drawer and profile menus are adjusted to the person held by
 * UserSession, adding leader, profile, login and account entries. The session getters are read on
 * every call, so menus follow the current sign-in state.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.data.network.model.home.menu.MenuResponse
import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.Menu
import data.MenuRepository
import app.home.mapping.HomeResponseMapper
import app.mapper2.Mapper
import home.menu.MenuItem
import menusource.MenuLocalDataSource
import analytics.UserSession

internal class MenuRepositoryImpl(
    private val localDataSource: MenuLocalDataSource,
    private val menuResponseToEntityMapper: Mapper<MenuResponse, Menu>,
    private val menuItemResponseToEntityMapper: Mapper<MenuItemResponse, MenuItem>,
) : MenuRepository {
    /**
     * Computed on every access rather than stored, so a sign-in or sign-out is seen by the next
     * menu request.
     */
    val isLoggedIn: Boolean get() = UserSession.instance.person != null

    val isLeader: Boolean get() = UserSession.instance.person?.isCellLeader ?: false

    val isAuxiliary: Boolean get() = UserSession.instance.person?.isCellAuxiliary ?: false

    override fun getHomeComponents(): HomeComponents {
        val data = localDataSource.getHomeComponents()

        return with(HomeResponseMapper) { data.toHomeComponents() }
    }

    override fun getHomeMenu(): Menu =
        menuResponseToEntityMapper.map(localDataSource.getMenus().home!!)

    override fun getNavigationMenu(): Menu =
        menuResponseToEntityMapper.map(localDataSource.getMenus().navigation!!)

    override fun getDrawerMenu(): Menu {
        val drawer = localDataSource.getMenus().drawer!!
        val items = drawer.items.toMutableList()

        // Index 1 puts the leader entry after the first drawer item, before the insert at 0 shifts
        // it to third. Example: drawer items [A, B] for a signed-in leader become [profile, A,
        // leader, B, footer, donate, agenda, prayer]. An empty drawer list makes this add throw
        // IndexOutOfBoundsException.
        if (isAuxiliary || isLeader) {
            items.add(1, localDataSource.getLeaderItem())
        }

        // The footer is appended before the account entries, so for signed-in users donate, agenda
        // and prayer come after it.
        items.add(localDataSource.getDrawerFooterItem())

        // Signed-in users get the profile header and account entries; guests get the login entry on top.
        if (isLoggedIn) {
            items.add(0, localDataSource.getProfile())
            items.add(localDataSource.getDonateItem())
            items.add(localDataSource.getAgendaItem())
            items.add(localDataSource.getPrayerItem())
        } else {
            items.add(0, localDataSource.getLoginItem())
        }

        // copy keeps the other drawer fields and swaps in the assembled list; the source list
        // itself was copied by toMutableList and stays unchanged.
        return menuResponseToEntityMapper.map(drawer.copy(items = items))
    }

    override fun getProfileMenu(): Menu {
        var profile = localDataSource.getMenus().profile!!
        var profileItems = profile.items.toMutableList()

        if (isAuxiliary || isLeader) {
            // Unlike the drawer, the profile menu puts the leader entry first.
            profileItems.add(0, localDataSource.getLeaderItem())
        }

        profile = profile.copy(items = profileItems)

        return menuResponseToEntityMapper.map(profile)
    }

    override fun getMoreMenu(): Menu  {
        val more = localDataSource.getMenus().more!!
        val items = more.items.toMutableList()

        return menuResponseToEntityMapper.map(more.copy(items = items))
    }

    override fun getProfileItem(): MenuItem = menuItemResponseToEntityMapper.map(localDataSource.getProfileItem())

    override fun getMoreItem(): MenuItem = menuItemResponseToEntityMapper.map(localDataSource.getMoreItem())

    override fun getHelpItem(): MenuItem = menuItemResponseToEntityMapper.map(localDataSource.getHelpItem())
}
