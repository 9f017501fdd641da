/*
 * Forwards the share action to the context, which must implement ShareCallback or the cast throws.
 */
package app.home.action

import android.content.Context
import android.content.Intent

class ShareActionHandler : ActionLauncher {

    override fun launch(context: Context, arguments: List<HomeActionArg>, function: ((Intent) -> Unit)?) {
        (context as ShareCallback).openShareSheet()
    }

    interface ShareCallback {
        fun openShareSheet()
    }
}
