/*
 * Pairs a navigation option with an arbitrary value that may be null.
 */
package app.profile.settings

import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions

class ProfileSettingsOption(
    val options: ProfileSettingsNavigationOptions,
    val value: Any?,
)
