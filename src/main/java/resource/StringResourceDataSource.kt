/*
 * Reads res/raw/menus.json into a Gson JsonObject once, on first use. Each call to
 * getHomeComponents or getMenus then deserializes the matching member into a fresh response
 * object. Every other entry is built in code from three fixed strings, the last naming a menu icon
 * drawable.
 */
package resource

import android.content.res.Resources
import br.com.velrerix.R
import br.com.velrerix.data.network.model.home.menu.HomeComponentsResponse
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.data.network.model.home.menu.MenusResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import menusource.MenuLocalDataSource

/**
 * Menus and home layout from the app's resources (res/raw/menus.json: "home_components" and
 * "menus"); titles and images there are resource names. The session entries are fixed here.
 */
class StringResourceDataSource(private val resources: Resources) : MenuLocalDataSource {
    private val gson = Gson()

    /**
     * Lazy, so the file is read and parsed at most once per instance, on the first
     * getHomeComponents or getMenus call. A missing resource or malformed JSON throws at that
     * moment, not at construction.
     */
    private val json: JsonObject by lazy {
        // use closes the stream even when reading fails.
        val text = resources.openRawResource(R.raw.menus).bufferedReader().use { it.readText() }
        gson.fromJson(text, JsonObject::class.java)
    }

    /**
     * Deserializes from the tree on every call, so callers never share one response object.
     */
    override fun getHomeComponents(): HomeComponentsResponse =
        gson.fromJson(json.get("home_components"), HomeComponentsResponse::class.java)

    override fun getMenus(): MenusResponse = gson.fromJson(json.get("menus"), MenusResponse::class.java)

    override fun getLeaderItem() = MenuItemResponse("cells", "option_cell", "ic_menu_cells")

    override fun getDrawerFooterItem() = MenuItemResponse("about_the_app", "option_about_the_app", "ic_menu_about_app")

    /**
     * Shares the "profile" key with getProfileItem and differs only in its second string.
     */
    override fun getProfile() = MenuItemResponse("profile", "navigation_drawer_profile_label", "ic_menu_profile")

    override fun getDonateItem() = MenuItemResponse("donations", "option_donation", "ic_menu_donation")

    override fun getAgendaItem() = MenuItemResponse("agenda", "option_diary", "ic_menu_diary")

    override fun getPrayerItem() = MenuItemResponse("prayer_request", "option_prayer", "ic_menu_prayer")

    override fun getLoginItem() = MenuItemResponse("login", "option_login", "ic_nav_login")

    override fun getProfileItem() = MenuItemResponse("profile", "option_edit_profile", "ic_menu_profile")

    override fun getMoreItem() = MenuItemResponse("more", "option_more", "ic_menu_more")

    override fun getHelpItem() = MenuItemResponse("contact", "option_talk_to_us", "ic_menu_talk_to_us")
}
