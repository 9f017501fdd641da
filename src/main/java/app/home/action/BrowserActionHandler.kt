/*
 * Opens the URL carried by the first URL-typed argument through UrlLauncher, or shows an
 * invalid-URL toast.
 */
package app.home.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import br.com.velrerix.R
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.home.action.ActionArgType
import web.UrlLauncher

class BrowserActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        // Only the first URL-typed argument counts, so a blank first one leads to the toast even
        // if a later one is filled.
        val url = arguments.firstOrNull {
            it.argType == ActionArgType.URL
        }?.argValue

        if (!url.isNullOrBlank()) {
            // The context must be an Activity here, and the third argument is passed as an empty
            // string.
            UrlLauncher.open(context as Activity, url, "")
        } else {
            val errorMessage = context.getString(R.string.invalid_url_error)
            context.showToast(errorMessage)
        }
    }
}
