/*
 * Opens WhatsApp for the current session user's phone number; the action arguments and the intent
 * callback are not used.
 */
package app.home.action

import android.content.Context
import android.content.Intent
import analytics.UserSession
import app.helper.WhatsAppLauncher

class PhoneActionHandler : ActionLauncher {

    override fun launch(context: Context, arguments: List<HomeActionArg>, onIntent: ((Intent?) -> Unit)?) {
        WhatsAppLauncher(context).openWhatsApp(UserSession.getInstance().getUser().phone)
    }
}
