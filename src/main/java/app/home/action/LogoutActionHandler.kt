/*
 * Asks the user to confirm logout in a two-button dialog. On confirmation it closes the dialog,
 * logs the user out through the application object and restarts the task at the splash screen. On
 * cancel it only closes the dialog.
 */
package app.home.action

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import br.com.velrerix.VelreRixApp
import br.com.velrerix.R
import br.com.velrerix.activities.SplashActivity
import app.ui.helpers.AlertDialogFactory

class LogoutActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        // Nothing happens until a button is pressed, and the arguments and function are unused.
        AlertDialogFactory.createConfirmationDialog(
            context,
            context.getString(R.string.profile_home_logout_title),
            context.getString(R.string.profile_home_logout_message),
            { dialog, _ -> onLogoutConfirmed(context, dialog) },
            context.getString(R.string.profile_home_logout_positive_button_text),
            { dialog, _ -> onLogoutCancelled(dialog) },
            context.getString(R.string.profile_home_logout_negative_button_text)
        ).show()
    }

    companion object {
        /**
         * Handles the logout confirmation.
         */
        private fun onLogoutConfirmed(context: Context, dialog: DialogInterface?) {
            // The dialog is closed first, before logout and navigation run.
            dialog?.dismiss()

            VelreRixApp.logoutUser()

            val nextIntent = Intent(context, SplashActivity::class.java)
            // makeRestartActivityTask builds an intent that clears the current task and makes the
            // splash activity its new root, so Back cannot return to screens opened before logout.
            val finalIntent = Intent.makeRestartActivityTask(nextIntent.component)

            context.startActivity(finalIntent)
        }

        /**
         * Handles the logout cancelation.
         */
        private fun onLogoutCancelled(dialog: DialogInterface?) {
            dialog?.dismiss()
        }
    }
}
