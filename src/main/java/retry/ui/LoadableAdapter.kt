package retry.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list adapter that knows whether a next page is on its way: the screen marks it before
 * asking for the page (addDummies, addBottomDummies, addLoadingItem, showLoadMore) and the adapter
 * or the screen clears it when the page arrives (removeDummies, onDataLoaded, hideLoadMore).
 */
abstract class LoadableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isLoadingMore: Boolean = false
        private set

    fun addDummies() {
        isLoadingMore = true
    }

    fun addBottomDummies() {
        isLoadingMore = true
    }

    fun addLoadingItem() {
        isLoadingMore = true
    }

    fun showLoadMore() {
        isLoadingMore = true
    }

    fun removeDummies() {
        isLoadingMore = false
    }

    fun onDataLoaded() {
        isLoadingMore = false
    }

    fun hideLoadMore() {
        isLoadingMore = false
    }
}
