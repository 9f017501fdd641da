/*
 * Provides Context helpers for checking the notification permission, finding the hosting Activity
 * and showing short or long messages. Every message helper goes through the same showToast, which
 * picks a display path from the notification setting. When notifications are enabled it shows a
 * centred or bottom toast with a custom TextView layout. Otherwise it shows an alert dialog with
 * an OK button that only dismisses it.
 */
@file:JvmName("ContextExtensionsKt")

package br.com.velrerix.common.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import br.com.velrerix.LayoutIds
import br.com.velrerix.StringResources
import androidx.core.content.ContextCompat
import app.ui.helpers.AlertDialogFactory
import androidx.core.app.NotificationManagerCompat

/**
 * POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so it is checked only
 * there.
 */
fun Context.hasNotificationPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS,
    ) == PackageManager.PERMISSION_GRANTED
} else {
    true // sem a necessidade dessa permissão
}

/**
 * Unwraps nested ContextWrapper base contexts until an Activity is found. Any other context at the
 * end of the chain throws IllegalStateException.
 */
tailrec fun Context.getActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> throw IllegalStateException("no activity")
}

fun showToast(
    context: Context,
    message: String,
    duration: Int = Toast.LENGTH_SHORT,
    gravity: Int = Gravity.CENTER,
) {
    // The toast's duration and gravity are ignored on the dialog path.
    if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
        AlertDialogFactory.create(
            context,
            message,
            { di, i -> dismissDialog(di, i) },
            context.getString(StringResources.label_ok),
        ).show()
    } else {
        createToast(context, message, duration, gravity).show()
    }
}

private fun dismissDialog(di: DialogInterface?, i: Int) {
    di?.dismiss()
}

private fun createToast(
    context: Context,
    message: String,
    duration: Int,
    gravity: Int,
) = Toast.makeText(context, message, duration).apply {
    setGravity(gravity, 0, 0)
    // The inflated layout's root must be a TextView, or the cast throws ClassCastException.
    val toastInflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val toastView = toastInflate.inflate(LayoutIds.view_toast_default, null) as TextView
    toastView.text = message
    view = toastView
}

fun Context.showLongToast(text: String) = showToast(this, text, Toast.LENGTH_LONG)

fun Context.showLongToastBottom(text: String) = showToast(this, text, Toast.LENGTH_LONG, Gravity.BOTTOM)

fun Context.showShortToast(text: String) = showToast(this, text, Toast.LENGTH_SHORT)

fun Context.showShortToastBottom(text: String) = showToast(this, text, Toast.LENGTH_SHORT, Gravity.BOTTOM)

fun Context.showToast(text: String) = showToast(this, text)

fun Context.showMessage(text: String) = showToast(this, text, Toast.LENGTH_LONG)

/**
 * Without this name, the extension and this function would both compile to a static
 * showMessage(Context, String) in the same class and clash on the JVM.
 */
@JvmName("showMessageIn")
fun showMessage(context: Context, text: String) = context.showMessage(text)
