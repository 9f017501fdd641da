/*
 * Opens the dialer with a number filled in; the number is not called. A null number or a failed
 * start shows an error message, and nothing happens if no dialer resolves.
 */
package app.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage

class PhoneLauncher(
    activity: Activity,
) : BaseIntentAction(activity) {

    fun callPhone(phoneNumber: String?) {
        try {
            requireNotNull(phoneNumber)

            // The number goes into the tel: URI as given; for example, 5511 gives tel:5511.
            val call = Uri.parse("tel:$phoneNumber")
            val intent = Intent(Intent.ACTION_DIAL, call)

            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            val message = activity.getString(StringResources.event_detail_phone_call_error_message)

            showMessage(activity, message)
        }
    }
}
