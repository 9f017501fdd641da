/*
 * Opens one fixed activity class for a home action, copying the arguments into the intent, and can
 * require a logged-in session user first.
 */
package app.home.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import analytics.UserSession
import app.ui.helpers.AlertDialogFactory

/**
 * Launches an activity.
 */
class ActivityActionHandler(
    private val activityClass: Class<*>,
    private val requiresLogin: Boolean = false
) : ActionLauncher {

    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        // The login check runs before any intent is built, and the cast requires the context to be
        // an Activity.
        if (requiresLogin && UserSession.instance.user == null) {
            AlertDialogFactory.createLoginRequiredDialog(context as Activity, 1000).show()
            return
        }

        val intent = Intent(context, activityClass)

        arguments.forEach {
            // Each extra's key is the argument type's toString, so two arguments of the same type
            // write the same key and the later one wins.
            intent.putExtra(it.argType.toString(), it.argValue)
        }

        // When a function is supplied it receives the built intent, and the activity is not
        // started here.
        if (function != null) function(intent)
        else context.startActivity(intent)
    }

    companion object
}
