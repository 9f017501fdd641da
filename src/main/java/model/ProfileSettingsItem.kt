/*
 * Describes one settings row; the class is open and its click handler is a mutable field, so the
 * click behaviour is attached after construction.
 */
package model

import androidx.annotation.ColorRes
import settings.SettingsMenuItem

/**
 * One row of the settings list: its label, icon (a drawable name) and the icon's tint, the menu
 * item it stands for (navigation), and what a click on it does.
 *
 * With route arguments the row also shows a value: the signed-in person's field named
 * [attributeKey] when [isNativeAttr] is true, otherwise the menu item's extra under that key.
 */
open class ProfileSettingsItem(
    val navigation: SettingsMenuItem,
    val label: String,
    val iconName: String?,
    @ColorRes val iconTint: Int,
    val isNativeAttr: Boolean?,
    val attributeKey: String?,
) {
    /**
     * Defaults to a no-op, so a row that is never given a handler ignores clicks.
     */
    var onClick: (SettingsMenuItem) -> Unit = {}
}
