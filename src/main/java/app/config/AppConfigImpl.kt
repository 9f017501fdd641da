/*
 * Supplies app settings: a fixed platform, a Koin-injected id and version, the default locale's
 * language and two preference strings.
 */
package app.config

import app.preferences.AppPreferences
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class AppConfigImpl : AppConfig, KoinComponent {

    override val platform: String = "android"

    override val appId: String by inject(named("APP_ID_NAMED"))

    override val version: String by inject(named("ANDROID_APP_VERSION_NAMED"))

    override val language: String = Locale.getDefault().language

    /**
     * Unlike the lazily injected fields, the locale and preference values are read once, when the
     * object is built.
     */
    override val authorizationKey: String = AppPreferences.getInstance().getString("PREFERENCES_AUTHORIZATION_KEY")

    override val welleLixId: String = AppPreferences.getInstance().getString("PREFERENCES_TERTIARY_GROUP_ID")
}
