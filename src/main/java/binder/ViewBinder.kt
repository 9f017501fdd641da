package binder

import android.view.View

/** Fills an inflated state view (empty, error...) with its content. */
interface ViewBinder {
    /**
     * The view is nullable, so every implementation must cope with null.
     */
    fun bind(view: View?)
}
