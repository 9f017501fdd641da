/*
 * Builds AppCompat AlertDialogs from text and click listeners, and each method fixes which buttons
 * appear. Most entry points are thin wrappers: the two-button ones forward to createDialog and the
 * one-button ones forward to create, with their parameters reordered to each caller's naming.
 * createOptionsDialog, createViewDialog and createChoiceDialog assemble their own builders.
 * createLoginRequiredDialog's OK starts LoginActivity for a result from the given activity, so the
 * result reaches that activity's onActivityResult with the passed request code; its negative
 * button has no listener and only closes the dialog. Nothing appears on screen until the caller
 * calls show().
 */
package app.ui.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import br.com.velrerix.R
import br.com.velrerix.presentation.user.login.LoginActivity

/**
 * Builds the app's plain alert dialogs; the caller shows them.
 */
object AlertDialogFactory {
    /**
     * This is the base of the one-button dialogs. A null title leaves the dialog untitled, and the
     * neutral button is added only when neutralText is given, so a neutral listener passed without
     * text is ignored. A null positive listener still lets the positive button close the dialog,
     * because AlertDialog dismisses after any button click. For example, create(ctx, "Saved",
     * null, "OK") gives an untitled message with one OK button that just closes it.
     */
    fun create(
        context: Context,
        messageText: String,
        positiveButtonListener: DialogInterface.OnClickListener?,
        positiveText: String,
        titleText: String? = null,
        neutralText: String? = null,
        neutralButtonListener: DialogInterface.OnClickListener? = null,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(titleText)
        .setMessage(messageText)
        .setPositiveButton(positiveText, positiveButtonListener)
        .apply { if (neutralText != null) setNeutralButton(neutralText, neutralButtonListener) }
        .create()

    /**
     * Shorthand for create with no title and no neutral button, so its dialog always has exactly
     * one button. The five-argument createAlertDialog is the titled counterpart of this call.
     */
    fun showMessage(
        context: Context,
        messageText: String,
        positiveButtonListener: DialogInterface.OnClickListener?,
        positiveText: String,
    ): AlertDialog = create(context, messageText, positiveButtonListener, positiveText)

    /** A titled question with a negative and a positive button. */
    @JvmStatic
    fun createDialog(
        context: Context,
        titleText: String,
        messageText: String,
        negativeButtonListener: DialogInterface.OnClickListener?,
        negativeText: String,
        positiveButtonListener: DialogInterface.OnClickListener?,
        positiveText: String,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(titleText)
        .setMessage(messageText)
        .setNegativeButton(negativeText, negativeButtonListener)
        .setPositiveButton(positiveText, positiveButtonListener)
        .create()
    /** Asks to sign in; OK opens the login screen for the result [requestCode]. */
    @JvmStatic
    fun createLoginRequiredDialog(activity: Activity, requestCode: Int): AlertDialog = createDialog(
        activity,
        activity.getString(R.string.login_dialog_title_login_required),
        activity.getString(R.string.login_dialog_text_login_required),
        null,
        activity.getString(R.string.login_dialog_button_login_required_negative),
        { _, _ -> activity.startActivityForResult(Intent(activity, LoginActivity::class.java), requestCode) },
        activity.getString(R.string.login_dialog_button_login_required_ok),
    )

    /** A titled question: the positive button confirms, the negative one declines. */
    fun createConfirmationDialog(
        context: Context,
        title: String,
        message: String,
        positive: DialogInterface.OnClickListener,
        positiveText: String,
        negative: DialogInterface.OnClickListener,
        negativeText: String,
    ): AlertDialog = createDialog(context, title, message, negative, negativeText, positive, positiveText)

    /** A titled message with one button. */
    fun createAlertDialog(
        context: Context,
        title: String,
        message: String,
        positive: DialogInterface.OnClickListener,
        positiveText: String,
    ): AlertDialog = create(context, message, positive, positiveText, title)

    /** A titled question with a negative and a positive button, by the names the settings screen gives them. */
    fun createAlertDialog(
        context: Context,
        title: String,
        message: String,
        negativeListener: DialogInterface.OnClickListener?,
        negativeButton: String,
        positiveListener: DialogInterface.OnClickListener?,
        positiveButton: String,
    ): AlertDialog = createDialog(context, title, message, negativeListener, negativeButton, positiveListener, positiveButton)

    /** A titled message with positive, negative and neutral buttons. */
    fun createOptionsDialog(
        context: Context,
        title: String,
        message: String,
        positive: DialogInterface.OnClickListener,
        positiveText: String,
        negative: DialogInterface.OnClickListener,
        negativeText: String,
        positiveOther: DialogInterface.OnClickListener,
        positiveTextNeutral: String,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveText, positive)
        .setNegativeButton(negativeText, negative)
        .setNeutralButton(positiveTextNeutral, positiveOther)
        .create()

    /** A titled custom view with a negative and a positive button. */
    @JvmStatic
    fun createViewDialog(
        context: Context,
        title: String,
        view: View,
        negative: DialogInterface.OnClickListener,
        negativeText: String,
        positive: DialogInterface.OnClickListener,
        positiveText: String,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setView(view)
        .setNegativeButton(negativeText, negative)
        .setPositiveButton(positiveText, positive)
        .create()

    /** A titled list of choices (an array resource) with a cancel button. */
    fun createChoiceDialog(
        context: Context,
        title: String,
        cancelListener: DialogInterface.OnClickListener,
        cancelButtonLabel: String,
        options: Int,
        listener: DialogInterface.OnClickListener,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setItems(options, listener)
        .setNegativeButton(cancelButtonLabel, cancelListener)
        .create()

    /** A titled question: confirm or cancel, by the names the ticket form gives them. */
    fun createConfirmDialog(
        context: Context,
        title: String,
        message: String,
        cancelListener: DialogInterface.OnClickListener,
        cancelButtonText: String,
        confirmListener: DialogInterface.OnClickListener,
        confirmButtonText: String,
    ): AlertDialog = createDialog(context, title, message, cancelListener, cancelButtonText, confirmListener, confirmButtonText)
}
