/*
 * Puts a fixed message into the first TextView found in an inflated empty-state layout.
 */
package recycler

import android.view.View
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView

/**
 * Fills a PowerfulRecyclerView's empty layout once inflated with the message.
 */
class EmptyStateInflater(private val message: String) : PowerfulRecyclerView.OnInflateListener {
    override fun onInflate(view: View) {
        // If the layout holds no TextView, nothing is set.
        view.firstTextView()?.text = message
    }
}
