/*
 * Shows the account deletion dialog on the activity's fragment manager under the tag
 * delete_account.
 */
package app.home.action

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.dialog.DeleteAccountDialog

class DeleteAccountActionHandler : ActionLauncher {
    override fun launch(
        context: Context,
        arguments: List<HomeActionArg>,
        function: ((Intent) -> Unit)?
    ) {
        (context as? FragmentActivity)?.let {
            // With a context that is not a FragmentActivity, as? yields null and nothing is shown.
            DeleteAccountDialog.newInstance().show(it.supportFragmentManager, "delete_account")
        }
    }
}
