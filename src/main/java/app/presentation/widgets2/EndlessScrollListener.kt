/*
 * Asks a subclass to fetch the next page through onLoadMore once the last visible item comes
 * within visibleThreshold of the item count. One loading flag gates requests: onScrolled sets it
 * when it posts a request and clears it when the count next grows. A drop in the count rewinds the
 * page, and reset restores every counter.
 */
package app.presentation.widgets2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import br.com.velrerix.presentation.base.adapters.PagedAdapter

/**
 * Abstract class for endless scroll on RecyclerView
 */
abstract class EndlessScrollListener(
    layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    var layoutManager: RecyclerView.LayoutManager = layoutManager

    var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true so the first batch of items clears it instead of triggering a load.
     */
    private var loading = true
    private var startingPageIndex = 0

    fun reset() {
        currentPage = 0
        previousTotalItemCount = 0
        startingPageIndex = 0
        loading = true
    }

    fun getCurrentPage() = currentPage

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    /**
     * Find the maximize position in an array
     *
     * @param lastVisibleItemPositions the last visible item positions array
     * @return the maximum position
     */
    fun findMaxPosition(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            // The first entry seeds the maximum, so [3, 7, 5] gives 7; an empty array gives 0.
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    /**
     * Set if endless scroll is loading
     */
    fun setLoading(value: Boolean) {
        loading = value
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Não carrega mais itens enquanto o rodapé do PagedAdapter estiver visível
        if (view.adapter?.run { (this as? PagedAdapter)?.isFooterShown() } == true) return

        var lastVisibleItemPosition = 0
        val totalItemCount = layoutManager.itemCount

        when (val lman = layoutManager) {
            is StaggeredGridLayoutManager -> {
                // One last position per span; the largest decides how far the list is shown.
                val lastVisibleItemPositions = lman.findLastVisibleItemPositions(null)
                lastVisibleItemPosition = findMaxPosition(lastVisibleItemPositions)
            }
            is GridLayoutManager -> lastVisibleItemPosition = lman.findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition = lman.findLastVisibleItemPosition()
        }

        // A smaller count means the data shrank: rewind the page, and re-arm loading when the list
        // is empty.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // With threshold 5 and 20 items, last position 16 gives 21 > 20 and requests the next
        // page; 15 does not.
        if (!loading && ((lastVisibleItemPosition + visibleThreshold) > totalItemCount)) {
            currentPage++
            view.post { onLoadMore(currentPage, totalItemCount) }
            // Blocks further requests until the item count grows.
            loading = true
        }
    }
}
