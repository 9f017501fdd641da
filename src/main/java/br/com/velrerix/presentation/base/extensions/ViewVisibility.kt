package br.com.velrerix.presentation.base.extensions

import android.view.View

/** Removes the view from the layout (gone). */
fun View.hide() = gone()

fun View.show() = visible()

fun hide(vararg views: View) = views.forEach { it.gone() }

fun show(vararg views: View) = views.forEach { it.visible() }

/** Hides the views but keeps their space in the layout (invisible). */
fun makeInvisible(vararg views: View) = views.forEach { it.invisible() }
