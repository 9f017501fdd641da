/*
 * Sets view padding from dp values converted to pixels, changing only the left and right sides or
 * only the bottom.
 */
@file:JvmName("PaddingBindings")

package app.bindingadapters

import android.view.View
import util.DimensionConverter

fun setPaddingDp(view: View, padding: Int) {
    // Left and right both get the same converted value.
    val padding = DimensionConverter.dpToPx(view.context, padding)
    view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
}

fun setPaddingBottom(view: View, padding: Int) {
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, DimensionConverter.dpToPx(view.context, padding))
}
