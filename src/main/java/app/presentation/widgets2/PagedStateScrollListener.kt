package app.presentation.widgets2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import model.PageInfo
import br.com.velrerix.presentation.model.PagedListStateUI

/**
 * @param layoutManager The [LinearLayoutManager] that will be used by the recycler view
 * @param visibleThreshold The minimum amount of items be shown to start loading the next page
 *
 * If there is no next page, the callback [loadMore] is not called
 */
abstract class PagedStateScrollListener(
    layoutManager: LinearLayoutManager,
    private var visibleThreshold: Int
) : RecyclerView.OnScrollListener() {

    /**
     * Declared as the base type so a grid or staggered manager can be assigned later.
     */
    var layoutManager: RecyclerView.LayoutManager = layoutManager

    /**
     * Meta of the page already requested. Repeated scroll events with the same meta do not call
     * loadMore again.
     */
    private var lastRequested: PageInfo? = null

    protected abstract fun currentState(): PagedListStateUI?

    protected abstract fun loadMore()

    /**
     * Find the maximize position in an array
     *
     * @param lastVisibleItemPositions the last visible item positions array
     * @return the maximum position
     */
    private fun findMaxPosition(lastVisibleItemPositions: IntArray): Int {
        // An empty array gives 0.
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val state = currentState()
        if (state !is PagedListStateUI.Loaded) return
        val meta = state.meta

        // Nothing to load once there is no next page or all of total is already in the list.
        if (meta.hasNext.not() || layoutManager.itemCount >= meta.total) return

        // Other layout managers keep 0 and never reach the threshold.
        var lastVisibleItemPosition = 0
        when (val lman = layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = lman.findLastVisibleItemPositions(null)
                lastVisibleItemPosition = findMaxPosition(lastVisibleItemPositions)
            }
            is GridLayoutManager -> lastVisibleItemPosition = lman.findLastVisibleItemPosition()
            is LinearLayoutManager -> lastVisibleItemPosition = lman.findLastVisibleItemPosition()
        }

        // With itemCount 20 and threshold 5, this triggers when the last visible position is 16 or
        // more.
        val isEndReached = lastVisibleItemPosition + visibleThreshold > layoutManager.itemCount
        val isAlreadyRequested = meta == lastRequested
        val isLoading = currentState() is PagedListStateUI.Loading

        if (isEndReached && isAlreadyRequested.not() && isLoading.not()) {
            lastRequested = meta
            // Posted because the adapter must not change inside a scroll callback.
            recyclerView.post { loadMore() }
        }
    }
}
