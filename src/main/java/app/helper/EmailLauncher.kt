/*
 * Opens an email app addressed to one recipient. A SEND intent carries the address, with a mailto
 * SENDTO selector so that email apps handle it. A null address or a failed start shows an error
 * message.
 */
package app.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage

class EmailLauncher(
    activity: Activity,
) : BaseIntentAction(activity) {

    fun sendEmail(emailAddress: String?) {
        try {
            // A null address throws here and goes to the catch, which shows the error message.
            requireNotNull(emailAddress)

            val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                selector = selectorIntent
            }

            // If no app resolves, nothing is launched and no message is shown.
            if (emailIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(emailIntent)
            }
        } catch (e: Exception) {
            val message = activity.getString(StringResources.event_detail_send_email_error_message)

            showMessage(activity, message)
        }
    }
}
