/*
 * One settings menu row and the HomeAction it triggers.
 */
package settings

import app.home.action.HomeAction
import br.com.velrerix.domain.model.settings.SettingsMenuIconColorEnum

data class SettingsMenuItem(
    val title: String,
    val icon: String,
    val iconColor: SettingsMenuIconColorEnum,
    val action: HomeAction,
    val isArgsFromBasicUser: Boolean?,
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    val extras = hashMapOf<String, String>(
        "user_password" to "********"
    )

}
