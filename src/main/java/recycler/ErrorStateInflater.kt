/*
 * Puts the message on the first TextView of an inflated error layout and makes the whole layout a
 * retry button. firstTextView, which EmptyStateInflater also uses, finds that TextView by a
 * depth-first search.
 */
package recycler

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView

/**
 * Fills a PowerfulRecyclerView's error layout once inflated: shows the message and retries on a
 * tap.
 */
class ErrorStateInflater(
    private val message: String,
    private val onRetry: () -> Unit,
) : PowerfulRecyclerView.OnInflateListener {
    override fun onInflate(view: View) {
        view.firstTextView()?.text = message
        // The listener sits on the root view, so a tap anywhere on the error layout calls onRetry.
        view.setOnClickListener { onRetry() }
    }
}

/**
 * The view itself when it is a TextView, else the first TextView among its descendants.
 */
internal fun View.firstTextView(): TextView? {
    if (this is TextView) return this
    if (this !is ViewGroup) return null
    for (i in 0 until childCount) {
        // Children are searched in order and in depth, so a TextView nested inside an earlier
        // child wins over a later direct child.
        getChildAt(i).firstTextView()?.let { return it }
    }
    return null
}
