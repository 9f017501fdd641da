package br.com.velrerix.presentation.base.powerfulrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import br.com.velrerix.StyleableResources
import br.com.velrerix.presentation.base.adapters.PagedAdapter

/**
 * A RecyclerView with loading, empty and error layouts (set by attributes) shown over it; each
 * state layout is inflated the first time it is shown.
 */
class PowerfulRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnInflateListener {
        fun onInflate(view: View)
    }

    val recyclerView = RecyclerView(context)

    private val loadingLayout: Int
    private val emptyLayout: Int
    private val errorLayout: Int
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null
    private var onEmptyInflate: OnInflateListener? = null
    private var onErrorInflate: OnInflateListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PowerfulRecyclerView, defStyleAttr, 0)
        loadingLayout = a.getResourceId(StyleableResources.PowerfulRecyclerView_layout_loading, 0)
        emptyLayout = a.getResourceId(StyleableResources.PowerfulRecyclerView_layout_empty, 0)
        errorLayout = a.getResourceId(StyleableResources.PowerfulRecyclerView_layout_error, 0)
        val padding = a.getDimensionPixelSize(StyleableResources.PowerfulRecyclerView_recycler_padding, 0)
        recyclerView.setPadding(
            a.getDimensionPixelSize(StyleableResources.PowerfulRecyclerView_recycler_padding_left, padding),
            a.getDimensionPixelSize(StyleableResources.PowerfulRecyclerView_recycler_padding_top, padding),
            a.getDimensionPixelSize(StyleableResources.PowerfulRecyclerView_recycler_padding_right, padding),
            a.getDimensionPixelSize(StyleableResources.PowerfulRecyclerView_recycler_padding_bottom, padding),
        )
        a.recycle()
        recyclerView.clipToPadding = false
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The list follows its adapter: content while it holds items, the empty layout when it holds none. */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = showContentOrEmpty()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showContentOrEmpty()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = showContentOrEmpty()
    }

    private fun showContentOrEmpty() {
        if ((recyclerView.adapter?.itemCount ?: 0) == 0) showEmptyState() else showContent()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter?.unregisterAdapterDataObserver(adapterObserver)
        recyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(adapterObserver)
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = layoutManager
    }

    fun setOnEmptyInflate(listener: OnInflateListener?) {
        onEmptyInflate = listener
    }

    fun setOnErrorInflate(listener: OnInflateListener?) {
        onErrorInflate = listener
    }

    fun showLoading() {
        loadingView = showState(loadingView, loadingLayout, null)
    }

    fun hideLoading() {
        if (loadingView?.visibility == View.VISIBLE) recyclerView.visibility = View.VISIBLE
        loadingView?.visibility = View.GONE
    }

    /** The adapter's load-more row (a PagedAdapter's loading footer) while a next page loads. */
    fun showLoadingMore() {
        (recyclerView.adapter as? PagedAdapter)?.showLoading()
    }

    fun hideLoadingMore() {
        (recyclerView.adapter as? PagedAdapter)?.hideFooter()
    }

    fun showEmptyState() {
        emptyView = showState(emptyView, emptyLayout, onEmptyInflate)
    }

    fun showError() {
        errorView = showState(errorView, errorLayout, onErrorInflate)
    }

    fun hideError() {
        errorView?.visibility = View.GONE
    }

    fun showContent() {
        hideStates()
        recyclerView.visibility = View.VISIBLE
    }

    /** Back to the plain list: no state layout shown. */
    fun reset() = showContent()

    private fun hideStates() {
        listOf(loadingView, emptyView, errorView).forEach { it?.visibility = View.GONE }
    }

    private fun showState(current: View?, layout: Int, listener: OnInflateListener?): View? {
        hideStates()
        if (layout == 0) return current
        val view = current ?: LayoutInflater.from(context).inflate(layout, this, false).also {
            addView(it)
            listener?.onInflate(it)
        }
        recyclerView.visibility = View.GONE
        view.visibility = View.VISIBLE
        return view
    }
}
