/*
 * Watches a NestedScrollView and calls onLoadMore with a page number that grows by one each time
 * the user scrolls down to the end. Subclasses supply onLoadMore and may override isLoading to
 * hold back further calls.
 */
package listeners

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Endless scroll for a list laid out inside a NestedScrollView: when the scroll view reaches its
 * bottom and no page is loading, asks for the next page with the list's item count.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager?
) : NestedScrollView.OnScrollChangeListener {
    /**
     * The counter increments before each call, so the first load asks for page 1.
     */
    private var currentPage = 0

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    open fun isLoading(): Boolean = false

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val child = v.getChildAt(v.childCount - 1) ?: return
        // The listener fires only on downward scrolls that reach the last child's height minus the
        // view's height. For example, 2000 px of content in an 800 px view fires at scrollY 1200
        // or more.
        if (scrollY > oldScrollY && scrollY >= child.measuredHeight - v.measuredHeight && !isLoading()) {
            currentPage++
            onLoadMore(currentPage, layoutManager?.itemCount ?: 0)
        }
    }
}
