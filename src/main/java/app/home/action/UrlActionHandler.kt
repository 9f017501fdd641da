/*
 * Starts YouTubeActivity with the value of the first URL-typed argument; when no such argument
 * exists nothing happens, and onIntent is never called.
 */
package app.home.action

import android.content.Context
import android.content.Intent
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.presentation.youtube.YouTubeActivity

class UrlActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        onIntent: ((Intent) -> Unit)?
    ) {
        val url = arguments.firstOrNull { it.argType == ActionArgType.URL }

        url?.let {
            YouTubeActivity.start(context, it.argValue)
        }
    }
}
