/*
 * Calls back when a RecyclerView comes to rest at its bottom edge. The check runs only when the
 * scroll state changes, not on every scrolled pixel.
 */
package app.ui.helpers

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnBottomReachedListener(onBottomReached: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Both conditions must hold, so a fling that passes the bottom triggers only once
            // scrolling has stopped.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                onBottomReached()
            }
        }
    })
}
