/*
 * Explains an unrecognized shortcut by building a notification from deep-link style fields and
 * showing it in the notification detail dialog.
 */
package app.home.action

import android.content.Context
import android.content.Intent
import br.com.velrerix.R
import br.com.velrerix.presentation.utils.DeepLinkArgs
import ca.Notification as Notification2
import app.notification.ui.NotificationDetailDialog

class UnknownShortcutActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        // The title and content come from string resources, the redirect URL is fixed, and the map
        // is keyed by DeepLinkArgs values.
        val dummyNotification = Notification2.fromDeepLink(
            hashMapOf(
                DeepLinkArgs.TITLE.value to context.getString(R.string.shortcuts_unknown_dialog_title),
                DeepLinkArgs.CONTENT.value to context.getString(R.string.shortcuts_unknown_dialog_content),
                DeepLinkArgs.REDIRECT_URL.value to "https://play.google.com/store/apps/details?id=com.example.app"
            )
        )

        val dialog = NotificationDetailDialog.Builder.Factory(context, dummyNotification).create()
        // The arrival display is switched on before the dialog is shown.
        dialog.showArrivedAt()
        dialog.show()
    }
}
