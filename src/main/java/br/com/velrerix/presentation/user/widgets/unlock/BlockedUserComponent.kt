/*
 * Builds the dialogs for unblocking a user and runs a reCAPTCHA check through the SafetyNet
 * client. The main dialog's action button calls startCaptcha. A passed check dismisses that dialog
 * and passes the token to the unlockUser callback. createErrorDialog reuses the email and phone
 * stored by createDialog, so createDialog must run first for those contacts to appear.
 */
package br.com.velrerix.presentation.user.widgets.unlock

import android.app.Activity
import android.content.Context
import br.com.velrerix.StringResources
import br.com.velrerix.common.extension.showToast
import br.com.velrerix.domain.model.paymentnew.PaymentErrorThrowable
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNet
import app.dialogs.CustomDialog
import app.dialogs.LoadingDialog
import app.dialogs.ResizableDialog

class BlockedUserComponent(
    private val context: Context,
    private val activity: Activity,
    private val openEmail: (email: String) -> Unit,
    private val openPhoneCall: (phone: String) -> Unit,
    private val unlockUser: (token: String) -> Unit,
) {

    /**
     * Cached main dialog. startCaptcha dismisses only this instance, never an error dialog.
     */
    private var dialog: ResizableDialog? = null

    private var email: String? = null
    private var phone: String? = null

    fun createDialog(email: String?, phone: String?): ResizableDialog {
        this.email = email
        this.phone = phone

        // Only the first call builds the dialog. Later calls update the stored email and phone but
        // return the cached dialog, which keeps the values it was first built with.
        if (this.dialog == null) {
            this.dialog = UnlockFeatureDialog.Builder(context).build(
                openEmail,
                openPhoneCall,
                ::startCaptcha,
                email,
                phone,
                isErrorDialog = false
            )
        }

        return dialog!!
    }

    fun createErrorDialog(): ResizableDialog {
        // Declared before it is assigned so the lambda can capture it; by the time the button is
        // tapped it holds the built dialog.
        var errorDialog: ResizableDialog? = null
        // The error dialog's action button only closes the dialog itself
        errorDialog = UnlockFeatureDialog.Builder(context).build(
            openEmail,
            openPhoneCall,
            unlockUser = { errorDialog?.dismiss() },
            email = email,
            phone = phone,
            isErrorDialog = true
        )
        return errorDialog
    }

    fun createLoadingDialog() = LoadingDialog.Builder(context)
        .setCancelable(false)
        .setTitleAndMessageRes(
            StringResources.user_unlock_feature_processing,
            StringResources.user_unlock_feature_processing_subtitle
        ).build()

    fun createSuccessDialog() = CustomDialog.Builder(context)
        .setCancelable(false)
        .setTitleAndMessageRes(
            StringResources.user_unlock_feature_success_dialog_title,
            StringResources.user_unlock_feature_success_dialog_subtitle
        ).setShowCloseButton(true)
        .setCloseAction { }
        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        .build()

    /**
     * Returns true only for a PaymentErrorThrowable whose code equals MAX_ATTEMPTS. Every other
     * throwable, and every other code, gives false.
     */
    fun isUserBlockedError(e: Throwable): Boolean {
        if (e is PaymentErrorThrowable) {
            if (e.code == MAX_ATTEMPTS) {
                return true
            }
        }

        return false
    }

    /**
     * The listeners are registered with the activity, so they are removed when it stops.
     * Cancellation shows nothing.
     */
    private fun startCaptcha() {
        SafetyNet.getClient(activity).verifyWithRecaptcha(RECAPTCHA_SITE_KEY)
            .addOnSuccessListener(activity) { response ->
                val userResponseToken = response.tokenResult
                // The main dialog is closed before unlockUser receives the token.
                dialog?.dismiss()
                unlockUser(userResponseToken)
            }
            .addOnCanceledListener(activity) { }
            .addOnFailureListener(activity) { e ->
                if (e is ApiException) {
                    // A timeout status shows the reproved message. Any other ApiException status,
                    // and any failure that is not an ApiException, shows the generic error
                    // message.
                    if (e.status == Status.RESULT_TIMEOUT) {
                        activity.showToast(activity.getString(StringResources.user_unlock_feature_captcha_reproved))
                    } else {
                        activity.showToast(activity.getString(StringResources.user_unlock_feature_captcha_error))
                    }

                    return@addOnFailureListener
                }

                activity.showToast(activity.getString(StringResources.user_unlock_feature_captcha_error))
            }
    }

    companion object {
        private const val MAX_ATTEMPTS = 18
        private const val RECAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    }
}
