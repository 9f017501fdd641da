/*
 * Opens the bonus URL from the session configuration in an external viewer, or shows an
 * invalid-URL toast when there is none.
 */
package app.home.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import analytics.UserSession

class BonusUrlActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        val bonusUrl = UserSession.instance.configuration.bonusUrl
        // Null, empty and whitespace-only values all take the toast path, and the arguments and
        // function are ignored.
        if (!bonusUrl.isNullOrBlank()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bonusUrl)))
        } else {
            val errorMessage = context.getString(R.string.invalid_url_error)
            context.showToast(errorMessage)
        }
    }
}
