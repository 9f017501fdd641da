/*
 * A resizable dialog that shows unlock or error text, optional email and phone contact lines and
 * an action button. The init block inflates the layout and passes it to bindViews. bindViews sets
 * the error texts, hides empty contact lines, wires the clicks and sets the view. The
 * actionPending flag links the action button to show(): once the flag is false, the next show
 * reveals the contact layout and, outside error mode, switches the subtitle. Builder only forwards
 * its arguments to the constructor.
 */
package br.com.velrerix.presentation.user.widgets.unlock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.base.extensions.hide
import app.dialogs.ResizableDialog
import app.profile2.Phone

class UnlockFeatureDialog(
    context: Context,
    private val openEmail: (email: String) -> Unit,
    private val openPhoneCall: (phone: String) -> Unit,
    private val unlockUser: () -> Unit,
    private val email: String?,
    private val phone: String?,
    private val isErrorDialog: Boolean,
) : ResizableDialog(context) {
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    private var emailView: TextView? = null
    private var phoneView: TextView? = null

    private var closeButton: ImageView? = null

    private var contactLayout: View? = null
    private var actionButton: Button? = null

    /**
     * Declared above init so its initializer runs first. bindViews can then clear it for error
     * dialogs without the initializer setting it back to true.
     */
    private var actionPending = true

    init {
        val v = LayoutInflater.from(this.context).inflate(getLayoutId(), null)
        bindViews(v)
    }

    private fun bindClickListeners() {
        closeButton?.setOnClickListener { dismiss() }

        emailView?.setOnClickListener { openEmail(email ?: "") }
        // Spaces around the raw phone value are trimmed before the callback. A null value passes
        // an empty string, but a blank value hides this view anyway.
        phoneView?.setOnClickListener { openPhoneCall(phone?.trim() ?: "") }

        actionButton?.setOnClickListener {
            // Clearing the flag does not change the dialog while it is open; the effect appears
            // only on the next call to show.
            actionPending = false
            unlockUser()
        }
    }

    override fun bindViews(view: View) {
        titleView = view.findViewById(ViewIds.user_unlock_feature_title)
        subtitleView = view.findViewById(ViewIds.user_unlock_feature_subtitle)

        emailView = view.findViewById(ViewIds.user_unlock_feature_info_email)
        phoneView = view.findViewById(ViewIds.user_unlock_feature_info_phone)

        closeButton = view.findViewById(ViewIds.user_unlock_feature_close_button)

        contactLayout = view.findViewById(ViewIds.user_unlock_feature_contact_layout)
        actionButton = view.findViewById(ViewIds.user_unlock_feature_action_button)

        // Error mode starts with actionPending false, so the first show already reveals the
        // contact layout.
        if (isErrorDialog) {
            actionPending = false
            actionButton?.text = context.getString(StringResources.label_ok)
            subtitleView?.text = context.getString(StringResources.user_unlock_feature_error_dialog_subtitle)
            titleView?.text = context.getString(StringResources.user_unlock_feature_error_dialog_title)
        }

        // A null or blank contact hides its line. Otherwise the value goes into a formatted
        // string; the phone is first passed through Phone.formatForDisplay.
        if(email.isNullOrBlank().not()) {
            emailView?.text = context.getString(
                StringResources.user_unlock_feature_decision_dialog_church_info_email,
                email!!
            )
        } else {
            emailView?.hide()
        }

        if (phone.isNullOrBlank().not()) {
            val phoneFormatted = Phone(phone!!).formatForDisplay()
            phoneView?.text = context.getString(
                StringResources.user_unlock_feature_decision_dialog_church_info_phone,
                phoneFormatted
            )
        } else {
            phoneView?.hide()
        }

        bindClickListeners()
        setView(view)
    }

    override fun getLayoutId(): Int = LayoutIds.user_unlock_feature_main_dialog

    override fun show() {
        // Example: the main dialog is shown, the action is tapped, then the dialog is shown again.
        // The second show sets the complete subtitle and makes the contacts visible.
        if (actionPending.not()) {
            if (!isErrorDialog)
                subtitleView?.text =
                    context.getString(StringResources.user_unlock_feature_decision_dialog_subtitle_complete)
            contactLayout?.visibility = View.VISIBLE
        }

        super.show()
    }

    class Builder(private val context: Context) {
        fun build(
            openEmail: (email: String) -> Unit,
            openPhoneCall: (phone: String) -> Unit,
            unlockUser: () -> Unit,
            email: String?,
            phone: String?,
            isErrorDialog: Boolean,
        ) = UnlockFeatureDialog(
            context,
            openEmail,
            openPhoneCall,
            unlockUser,
            email,
            phone,
            isErrorDialog
        )
    }
}
