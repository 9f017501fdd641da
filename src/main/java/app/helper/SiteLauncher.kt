/*
 * Opens a URL in the app that handles ACTION_VIEW for it, and shows an error message for a null
 * URL or any failed start.
 */
package app.helper

import android.app.Activity
import android.content.Intent
import androidx.core.net.toUri
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage

class SiteLauncher(activity: Activity) : BaseIntentAction(activity) {

    fun openSite(siteUrl: String?) {
        try {
            requireNotNull(siteUrl)

            val webpage = siteUrl.toUri()
            val intent = Intent(Intent.ACTION_VIEW, webpage)

            // There is no resolve check here, so a missing handler throws and reaches the catch.
            activity.startActivity(intent)
        } catch (e: Exception) {
            val message = activity.getString(StringResources.event_detail_access_site_error_message)

            showMessage(activity, message)
        }
    }
}
