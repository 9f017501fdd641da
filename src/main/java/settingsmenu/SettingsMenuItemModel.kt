/*
 * Builds the settings list's row model by passing the menu item's fields straight to the
 * ProfileSettingsItem constructor.
 */
package settingsmenu

import android.content.Context
import br.com.velrerix.R
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum
import model.ProfileSettingsItem
import settings.SettingsMenuItem

/**
 * A settings menu item as the settings list shows it: its title and icon, the icon tinted in the
 * colour the menu names, and the first route argument's value as the key of the value it shows.
 */
class SettingsMenuItemModel(menuItem: SettingsMenuItem, context: Context) : ProfileSettingsItem(
    navigation = menuItem,
    label = menuItem.title,
    iconName = menuItem.icon,
    iconTint = when (menuItem.iconColor) {
        /**
         * The when has no else branch, so a new SettingsMenuIconColorEnum value stops this from
         * compiling until it gets a colour.
         */
        SettingsMenuIconColorEnum.PRIMARY -> R.color.primary
        SettingsMenuIconColorEnum.ERROR -> R.color.error
    },
    isNativeAttr = menuItem.isArgsFromBasicUser,
    attributeKey = menuItem.action.arguments?.firstOrNull()?.argValue,
)
