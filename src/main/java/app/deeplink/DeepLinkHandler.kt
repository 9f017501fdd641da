/*
 * Turns an incoming deep-link Uri into one on-screen dialog for the given activity. Creating the
 * handler has side effects: on Android 13 and later it may ask for notification permission, and it
 * copies the Uri's query parameters into a map. handleDeepLink later reads that map to choose one
 * dialog. A payment dialog takes priority, then a CyroDex dialog, then a notification detail
 * dialog as the fallback.
 */
package app.deeplink

import android.Manifest
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import br.com.velrerix.common.extension.hasNotificationPermission
import br.com.velrerix.domain.model.launched_feature.CyroDex
import br.com.velrerix.presentation.utils.DeepLinkArgs
import ca.Notification
import app.dialogs.PixReceivedDialog
import app.notification.ui.NotificationDetailDialog
import app.cyrodex.CyroDexDialog

class DeepLinkHandler(
    private val activity: AppCompatActivity,
    private val uri: Uri?,
    private val paymentClickListener: View.OnClickListener?
) {
    /**
     * Filled once during init and read by every show method; it holds only parameters whose value
     * is neither absent nor the literal text "null".
     */
    private val params = HashMap<String, String>()

    init {
        // Runs at construction, so the permission prompt can appear before handleDeepLink is ever
        // called.
        requestNotificationPermission()

        parseParams()
    }

    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!activity.hasNotificationPermission()) {
                // The result arrives through the activity's onRequestPermissionsResult with
                // request code 0; this class does not wait for it.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    0
                )
            }
        }
    }

    private fun parseParams() {
        uri?.let {
            for (param in it.queryParameterNames) {
                // For a repeated parameter name, getQueryParameter returns only the first value,
                // so duplicates collapse into one entry.
                val value = it.getQueryParameter(param)

                // Skipping the literal "null" means a link such as ?payment_for=null counts as
                // having no payment parameter.
                if (value != "null" && value != null) {
                    params[param] = value
                }
            }
        }
    }

    private fun isCyroDex(): Boolean {
        val resourceUri = params[DeepLinkArgs.RESOURCE_URI.value]

        // A substring match, so any resource URI containing the marker anywhere qualifies; a
        // missing parameter yields false.
        return resourceUri?.contains("launched_feature") ?: false
    }

    private fun hasPaymentFor(): Boolean {
        return params[DeepLinkArgs.PAYMENT_FOR.value] != null
    }

    fun handleDeepLink() {
        // With a null Uri nothing is shown; because payment is checked first, it wins when a link
        // has both parameters.
        uri?.let {
            if (hasPaymentFor()) {
                showPaymentDialog()
            } else if (isCyroDex()) {
                showCyroDex()
            } else {
                showInfoDialog()
            }
        }
    }

    private fun showCyroDex() {
        CyroDexDialog.newInstance(listOf(CyroDex.fromDeepLink(params))).show(
            activity.supportFragmentManager,
            "launched_feature"
        )
    }

    private fun showPaymentDialog() {
        // Only the exact value "event" gets the event-transactions dialog; every other value,
        // empty included, gets the donation report wired to paymentClickListener.
        params[DeepLinkArgs.PAYMENT_FOR.value]?.let { paymentFor ->
            val dialog = when (paymentFor) {
                "event" -> PixReceivedDialog.Builder(activity).forEventTransactions(activity).build()
                else -> PixReceivedDialog.Builder(activity).forDonationReport(activity, paymentClickListener).build()
            }
            dialog.show()
        }
    }

    private fun showInfoDialog() {
        NotificationDetailDialog.Builder.Factory(
            activity,
            Notification.fromDeepLink(HashMap(params))
        ).create().show()
    }
}
