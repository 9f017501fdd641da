/*
 * Shows the given text in the txt_error TextView and makes the bound view invoke the callback when
 * tapped.
 */
package app.presentation.widgets2

import android.view.View
import android.widget.TextView
import binder.ViewBinder
import br.com.velrerix.ViewIds
import callback.ActionCallback

class ErrorViewBinder(
    private val text: String,
    private val onClickListener: ActionCallback
) : ViewBinder {

    /**
     * Bind a view to related object.
     */
    override fun bind(view: View?) {
        view?.findViewById<TextView>(ViewIds.txt_error)?.text = text
        // The listener goes on the root view, so a tap anywhere on it runs the callback.
        view?.setOnClickListener { onClickListener() }
    }
}
