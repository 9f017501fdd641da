/*
 * Shows snackbars with the app's secondary background colour and on-secondary text colour, using
 * either a string resource or plain text, for a long or short duration. Every public method passes
 * its input to one of two private builders. The builders differ only in whether the message is a
 * resource id or a string.
 */
package app.ui.helpers

import android.content.Context
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import br.com.velrerix.R

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * All behaviour lives in the companion object, so callers use the class name and need no instance.
 */
abstract class SnackbarHelper {
    abstract class SnackbarCallback {
    }

    companion object {
        fun showLongResource(context: Context, view: View, @StringRes resId: Int) {
            showSnackbarResource(context, view, resId, BaseTransientBottomBar.LENGTH_LONG)
        }

        fun showLongText(context: Context, view: View, text: String) {
            showSnackbarText(context, view, text, BaseTransientBottomBar.LENGTH_LONG)
        }

        /**
         * Unlike showLongResource, this uses the short duration, and its callback defaults to
         * null.
         */
        fun showResourceWithCallback(context: Context, view: View, resId: Int, callback: SnackbarCallback? = null) {
            showSnackbarResource(context, view, resId, BaseTransientBottomBar.LENGTH_SHORT, callback)
        }

        fun showShortText(context: Context, view: View, text: String) {
            showSnackbarText(context, view, text, BaseTransientBottomBar.LENGTH_SHORT)
        }


        // The callback is accepted but not used.
        private fun showSnackbarText(
            context: Context,
            view: View,
            text: String,
            duration: Int,
            callback: SnackbarCallback? = null
        ) {
            // Colours are looked up through the given context on each call, so they follow that
            // context's theme and configuration.
            Snackbar.make(view, text, duration).also {
                it.setBackgroundTint(ContextCompat.getColor(context, R.color.secondary))
                it.setTextColor(ContextCompat.getColor(context, R.color.on_secondary))
            }.show()
        }

        // The callback is accepted but not used.
        private fun showSnackbarResource(
            context: Context,
            view: View,
            @StringRes resId: Int,
            duration: Int,
            callback: SnackbarCallback? = null
        ) {
            // The same styling as the text builder, except that Snackbar resolves the message from
            // the resource id.
            Snackbar.make(view, resId, duration).also {
                it.setBackgroundTint(ContextCompat.getColor(context, R.color.secondary))
                it.setTextColor(ContextCompat.getColor(context, R.color.on_secondary))
            }.show()
        }
    }
}
