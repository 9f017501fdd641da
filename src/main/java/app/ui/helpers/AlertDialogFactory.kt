package app.ui.helpers

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Builds the app's plain alert dialogs; the caller shows them.
 */
object AlertDialogFactory {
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
    /** A titled message with one button. */
    fun createAlertDialog(
        context: Context,
        title: String,
        message: String,
        positive: DialogInterface.OnClickListener,
        positiveText: String,
    ): AlertDialog = create(context, message, positive, positiveText, title)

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
}
