/*
 * Holds one menu entry: the action it triggers, its title, an image value and an optional
 * alternative arrow icon.
 */
package home.menu

import app.home.action.HomeAction

data class MenuItem(
    val action: HomeAction,
    val title: String,
    val image: Int,
    val alternativeArrowIcon: String? = null,
)
