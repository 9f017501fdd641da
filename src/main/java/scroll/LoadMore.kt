/*
 * Adds a scroll listener that fires onLoadMore when the list, moving forward, can no longer scroll
 * forward.
 */
package scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] when the list is scrolled to its end, down for a vertical list and to the
 * right for a horizontal one; the caller decides whether a next page is due.
 */
fun RecyclerView.addLoadMoreListener(onLoadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a positive dx or dy counts. Scrolling back and layout passes with zero delta
            // never fire, and each further forward scroll at the end fires again.
            if ((dy > 0 && !recyclerView.canScrollVertically(1)) || (dx > 0 && !recyclerView.canScrollHorizontally(1))) {
                onLoadMore()
            }
        }
    })
}
