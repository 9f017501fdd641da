/*
 * Visibility and enabled-state shorthands; gone frees the view's layout space while invisible
 * keeps it.
 */
package br.com.velrerix.presentation.base.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}
