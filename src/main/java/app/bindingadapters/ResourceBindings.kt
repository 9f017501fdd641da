/*
 * Resolves string or drawable resources by name and applies them to a view, skipping names that
 * resolve to no resource.
 */
@file:JvmName("ResourceBindings")

package app.bindingadapters

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.helper.ResourceIds

fun isValidResId(resId: Int): Boolean {
    // Zero is treated as no resource, so a name that yields 0 leaves the view unchanged.
    return resId != 0
}

fun setTextByName(view: TextView, name: String?) {
    // A null name leaves the text as it was.
    name?.let { resName ->
        val stringId = ResourceIds.getStringId(view.context, resName)
        if (isValidResId(stringId)) {
            view.setText(stringId)
        }
    }
}

fun setImageResourceByName(view: AppCompatImageView, name: String?) {
    name?.let { resName ->
        val iconId = ResourceIds.getDrawableId(view.context, resName)
        if (isValidResId(iconId)) {
            view.setImageResource(iconId)
        }
    }
}
