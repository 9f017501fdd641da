package app.mapper.menu

import app.home.action.HomeAction
import app.home.action.HomeActionArg
import br.com.velrerix.data.network.model.home.menu.MenuItemArgResponse
import br.com.velrerix.data.network.model.home.menu.MenuItemResponse
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.domain.model.home.action.ActionType
import shortcut.ShortcutItem

/**
 * valueOf throws IllegalArgumentException when the upper-cased type names no ActionArgType.
 */
internal fun MenuItemArgResponse.mapArg(): HomeActionArg = HomeActionArg(
    ActionArgType.valueOf(type.uppercase()),
    value
)

/**
 * An unrecognised action falls back to UNKNOWN_SHORTCUT, missing args become an empty list, and a
 * missing image or subtitle becomes an empty string.
 */
internal fun MenuItemResponse.map(): ShortcutItem {
    val action = HomeAction(
        ActionType.find(action) ?: ActionType.UNKNOWN_SHORTCUT,
        args?.map { it.mapArg() } ?: emptyList()
    )
    return ShortcutItem(action, title, image.orEmpty(), subtitle.orEmpty())
}
