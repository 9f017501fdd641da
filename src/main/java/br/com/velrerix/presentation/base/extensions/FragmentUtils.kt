/*
 * Hides the soft keyboard from a fragment; nothing happens when the fragment has no activity.
 */
package br.com.velrerix.presentation.base.extensions

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    activity?.let {
        val manager = it.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new View when nothing holds focus.
        manager.hideSoftInputFromWindow((it.currentFocus ?: View(it)).windowToken, 0)
    }
}
