package br.com.velrerix.presentation.base.extensions

import android.widget.Button
import android.widget.ProgressBar

/** Shows a loader (the feeling dialog's list and send loaders). */
fun ProgressBar.showLoader() = visible()

fun ProgressBar.hideLoader() = gone()

/**
 * The send button while its loader runs over it (its text cleared by the caller): it takes no
 * clicks until [hideButton] gives it back after an error or a new choice.
 */
fun Button.showButton() {
    isEnabled = false
}

fun Button.hideButton() {
    isEnabled = true
}
