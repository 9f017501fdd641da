/*
 * Base list adapter that appends one footer row after the subclass's content while state is
 * non-null. Subclasses supply the content count, holders and binding; this class routes positions
 * at or past the content count to a PagedViewHolder that shows loading or an error with retry.
 * showLoading, showError and hideFooter change state and send the matching insert, change or
 * remove notification at the footer position.
 */
package br.com.velrerix.presentation.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.PagedViewHolder

abstract class PagedAdapter(
    private val onRetryClickListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Both codes must differ from any view type the subclass returns, since every non-footer
         * type goes to createContentViewHolder.
         */
        private const val FOOTER_VIEW_TYPE = 100245
        private const val CONTENT_VIEW_TYPE = 105444
    }

    enum class State {
        LOADING, ERROR
    }

    var state: State? = null
    var errorMessage: String? = null

    protected abstract fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    protected abstract fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun getContentCount(): Int

    /**
     * For example, 10 content items with state LOADING give 11 rows, the footer at position 10.
     */
    override fun getItemCount(): Int {
        val contentCount = getContentCount()
        return contentCount + if (state != null) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (state != null && position >= getContentCount()) {
            FOOTER_VIEW_TYPE
        } else {
            CONTENT_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows are routed by holder class, so content holders must not be PagedViewHolder
        // instances.
        when (holder) {
            is PagedViewHolder -> holder.bind(state, errorMessage, onRetryClickListener)
            else -> bindContentViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FOOTER_VIEW_TYPE -> PagedViewHolder.create(parent)
            else -> createContentViewHolder(parent, viewType)
        }
    }

    /**
     * Clears state before notifying so the removed position, equal to the content count, is
     * already outside getItemCount.
     */
    fun hideFooter() {
        state?.also {
            state = null
            notifyItemRemoved(getContentCount())
        }
    }

    fun isFooterShown(): Boolean {
        return state != null
    }

    fun showLoading() {
        if (state == State.LOADING) return
        // Equal counts mean state was null and no footer row exists yet.
        if (itemCount == getContentCount()) {
            // was not showing a footer item, need to insert it
            state = State.LOADING
            notifyItemInserted(getContentCount())
        } else {
            // was showing some other item in the footer, need to change it
            state = State.LOADING
            notifyItemChanged(getContentCount())
        }
    }

    fun showError(message: String?) {
        if (state == State.ERROR) return
        // The message is stored before notifying so the footer binds with it.
        errorMessage = message
        if (itemCount == getContentCount()) {
            // was not showing a footer item, need to insert it
            state = State.ERROR
            notifyItemInserted(getContentCount())
        } else {
            // was showing some other item in the footer, need to change it
            state = State.ERROR
            notifyItemChanged(getContentCount())
        }
    }
}
