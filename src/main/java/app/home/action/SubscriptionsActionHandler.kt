/*
 * Opens a subscriptions page under the configured website URL in an external viewer.
 */
package app.home.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import analytics.UserSession

class SubscriptionsActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        val websiteUrl = UserSession.instance.configuration.websiteUrl
        // A null or empty URL does nothing and shows no message. Otherwise a fixed path is
        // appended after a slash.
        if (!websiteUrl.isNullOrEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$websiteUrl/assinaturas/")))
        }
    }
}
