package shortcut

import app.home.action.HomeAction

/**
 * A home shortcut: the action it opens, its title, image and subtitle (MenuItemMapper builds it
 * from the shortcut response).
 */
data class ShortcutItem(
    val action: HomeAction,
    val title: String,
    val image: String = "",
    val subtitle: String = "",
)
