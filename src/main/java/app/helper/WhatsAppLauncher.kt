/*
 * Opens a WhatsApp chat through the web send address, with an optional prefilled message. Phone
 * adds a country code to the number. If the WhatsApp package is missing, the user gets a message
 * and the store page. URL failures and other failures show different messages.
 */
package app.helper

import analytics.isPackageInstalled
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.profile2.Phone
import androidx.core.net.toUri
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showMessage
import java.net.MalformedURLException
import java.net.URLEncoder

class WhatsAppLauncher(private val context: Context) {

    fun openWhatsApp(phoneNumber: String?, message: String? = null) {
        try {
            val phone = phoneNumber?.let { Phone(it).withCountryCode() }

            var url = "https://api.whatsapp.com/send?phone=$phone"

            if (message != null) {
                // Encoded as UTF-8 form data, so characters such as & cannot break the query; for
                // example, hi there becomes hi+there.
                val encodedMessage = URLEncoder.encode(message, "UTF-8")

                url += "&text=$encodedMessage"
            }

            val webpage = url.toUri()
            val intent = Intent(Intent.ACTION_VIEW, webpage)

            // The intent is not bound to this package; the check only chooses between launching it
            // and the install prompt.
            if (context.isPackageInstalled("com.whatsapp")) {
                context.startActivity(intent)
            } else {
                promptInstallWhatsApp()
            }
        } catch (e: MalformedURLException) {
            showInvalidUrlError()
        } catch (e: Exception) {
            showGeneralError()
        }
    }

    /**
     * Shows the not-installed message first, then opens the store page only if some app can handle
     * it.
     */
    private fun promptInstallWhatsApp() {
        val message = context.getString(StringResources.whatsapp_not_installed)

        showMessage(context, message)

        val storePage = Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
        val intent = Intent(Intent.ACTION_VIEW, storePage)

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    private fun showGeneralError() {
        val message = context.getString(StringResources.general_error_message)

        showMessage(context, message)
    }

    private fun showInvalidUrlError() {
        val message = context.getString(StringResources.invalid_url_error)

        showMessage(context, message)
    }

    companion object
}
