/*
 * Holds only the loading-more flag and a chain of overridable row hooks. getItemCount,
 * onCreateViewHolder and onBindViewHolder call the child hooks. These default to the data hooks,
 * which in turn default to the content hooks. A subclass overrides whichever layer matches its
 * naming, and the rest forward to it.
 */
package retry.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list adapter that knows whether a next page is on its way: the screen marks it before
 * asking for the page (addDummies, addBottomDummies, addLoadingItem, showLoadMore) and the adapter
 * or the screen clears it when the page arrives (removeDummies, onDataLoaded, hideLoadMore).
 */
abstract class LoadableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changes only through the methods below: five set it true and four set it false. None of them
     * notifies the RecyclerView, so no row appears or disappears with the flag.
     */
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

    fun showLoadingMore() {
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

    // Adapters that keep their rows as "data" (TicketInfoAdapter): the same rows under the other
    // name.
    open fun getDataItemCount(): Int = getContentItemCount()

    open fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        onCreateContentViewHolder(parent, viewType)

    open fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) =
        onBindContentViewHolder(holder, position)

    // Adapters that keep their rows as "content" (CellMemberSearchAdapter): the same rows under
    // that name.
    open fun getContentItemCount(): Int = 0

    /**
     * A subclass that reports rows through a count hook but overrides none of the create hooks
     * gets this exception when RecyclerView creates its first holder.
     */
    open fun onCreateContentViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        throw UnsupportedOperationException()

    /**
     * The default binds nothing.
     */
    open fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {}

    // Adapters that keep their rows as "children" (EventTransactionAdapter): the rows are the
    // children, and a page's arrival hides the loading state.
    open fun getChildItemCount(): Int = getDataItemCount()

    open fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        onCreateDataViewHolder(parent, viewType)

    open fun onBindChildViewHolder(holder: RecyclerView.ViewHolder?, position: Int) =
        onBindDataViewHolder(holder, position)

    /**
     * For example, a subclass that overrides only getContentItemCount to return 4 gets 4 here,
     * through getChildItemCount and getDataItemCount.
     */
    override fun getItemCount(): Int = getChildItemCount()

    /**
     * parent is non-null here, though the hooks accept it as nullable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateChildViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindChildViewHolder(holder, position)

    fun hideLoading() {
        isLoadingMore = false
    }
}
