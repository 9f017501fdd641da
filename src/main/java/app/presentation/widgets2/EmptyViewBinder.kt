/*
 * Writes the given text into the txt_empty TextView of the bound view; a null view or missing
 * TextView binds nothing.
 */
package app.presentation.widgets2

import android.view.View
import android.widget.TextView
import binder.ViewBinder
import br.com.velrerix.ViewIds

class EmptyViewBinder(
    private val text: String
) : ViewBinder {

    /**
     * Bind a view to related object.
     */
    override fun bind(view: View?) {
        view?.findViewById<TextView>(ViewIds.txt_empty)?.text = text
    }
}
