/*
 * Shows a fragment held by the launcher through a caller-supplied callback. If login is required
 * and the session has no user, it shows a login dialog instead and stops.
 */
package home.menu

import analytics.UserSession
import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.home.action.HomeActionArg
import app.ui.helpers.AlertDialogFactory

class MenuFragmentLauncher(
    private val fragment: Fragment,
    private val requiresLogin: Boolean = false,
) {
    fun launch(context: Context, replaceFragment: (Fragment) -> Unit, arguments: List<HomeActionArg>?) {
        if (requiresLogin && UserSession.getInstance().getUser() == null) {
            // The context must be an Activity here, or the cast throws.
            AlertDialogFactory.createLoginRequiredDialog(context as Activity, 1000)
                .show()
            return
        }
        // Each launch replaces the whole arguments bundle, keyed by each argument type's string
        // form. A null list gives an empty bundle, and a repeated type keeps its last value.
        fragment.arguments = bundleOf().apply {
            arguments?.forEach {
                putString(it.argType.toString(), it.argValue)
            }
        }
        replaceFragment.invoke(fragment)
    }
}
