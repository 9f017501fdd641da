/*
 * A paged RecyclerView adapter that keeps its own list of Hymnal rows on top of PagedAdapter's
 * loading footer. Each page update hides the footer, replaces or extends the list and refreshes
 * every row. Binding sets the two texts and a click listener that reports the bound hymn.
 */
package br.com.velrerix.presentation.hymnal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.LayoutIds
import br.com.velrerix.ViewIds
import br.com.velrerix.models.hymnal.Hymnal
import br.com.velrerix.presentation.base.adapters.PagedAdapter

/**
 * The hymnal list: one row a hymn (title and subtitle), a tap hands the hymn to [onHymnalClick];
 * the loading footer of [PagedAdapter] shows while a further page loads.
 */
class HymnalAdapter(
    private val onHymnalClick: OnHymnalClickListener,
) : PagedAdapter({}) {

    fun interface OnHymnalClickListener {
        fun onHymnalClick(hymnal: Hymnal)
    }

    private val hymnals = mutableListOf<Hymnal>()

    /** A first page ([clearList]) replaces the list; a later one is appended. */
    fun updateHymnals(items: List<Hymnal>, clearList: Boolean) {
        // The footer is hidden first so it does not stay below freshly added rows.
        hideFooter()
        if (clearList) hymnals.clear()
        hymnals.addAll(items)
        // Redraws every row, which also covers the clear case, where the old positions no longer
        // exist.
        notifyDataSetChanged()
    }

    fun showLoadingFooter() = showLoading()

    fun hideLoadingFooter() = hideFooter()

    override fun getContentCount(): Int = hymnals.size

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HymnalViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_hymnal, parent, false))

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes hymnals directly.
        val hymnal = hymnals[position]
        (holder as HymnalViewHolder).title.text = hymnal.title
        holder.subtitle.text = hymnal.subtitle
        // Set on every bind, so a recycled row reports the hymn it now shows.
        holder.itemView.setOnClickListener { onHymnalClick.onHymnalClick(hymnal) }
    }

    class HymnalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ViewIds.item_hymnal_txt_title)
        val subtitle: TextView = view.findViewById(ViewIds.item_hymnal_txt_subtitle)
    }
}
