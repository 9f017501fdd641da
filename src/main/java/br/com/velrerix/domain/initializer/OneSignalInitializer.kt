/*
 * Reads the app id from the shared UserSession and starts OneSignal only when one is stored.
 */
package br.com.velrerix.domain.initializer

import analytics.UserSession
import android.content.Context
import com.onesignal.OneSignal

/**
 * Starts push notifications with the church's OneSignal app id kept in the session; with no id
 * stored nothing is started.
 */
class OneSignalInitializer(private val context: Context) {

    fun initialize() {
        val appId = UserSession.getInstance().getString("PREFERENCES_ONESIGNAL_APP_ID")
        // isNullOrBlank also skips an id made only of spaces.
        if (!appId.isNullOrBlank()) {
            OneSignal.initWithContext(context, appId)
        }
    }
}
