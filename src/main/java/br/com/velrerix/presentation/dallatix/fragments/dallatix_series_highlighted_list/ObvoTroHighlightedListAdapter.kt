/*
 * Keeps the rows of a paged, highlighted list of Dallatix and binds each one to an
 * ObvoTroItemModel built from the row, its position and the listener. Pages arrive through accept
 * or submitData. A page at offset zero replaces the rows, a later page is appended, and an empty
 * page clears them. updateItem swaps a single row in place, so the position it is given must match
 * the one handed to the item model.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import retry.ui.LoadableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListAdapter
import app.databinding.ObvoTroHighlightedItemBinding
import app.bindingadapters.ResultCallback
import c9.PageMeta
import c9.PagedList

class ObvoTroHighlightedListAdapter(private val obvoTroListModelListener: ObvoTroHighlightedListener) :
    LoadableAdapter(), ResultCallback<PagedList<Dallatix>> {
    private val items: MutableList<Dallatix> = mutableListOf()
    private var pagingInfo: PageMeta? = null

    override fun accept(value: PagedList<Dallatix>) {
        submitData(value)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position], position, obvoTroListModelListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder.create(parent)

    fun submitData(data: PagedList<Dallatix>) {
        // Runs before any branch, so it happens for empty, first and following pages alike.
        onDataLoaded()

        pagingInfo = data.meta

        if (data.items.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
        } else {
            // A non-zero offset marks a following page, which is appended
            if (pagingInfo != null && data.meta.offset != 0L) {
                // Example: with 10 rows held and a page of 10 at offset 10, rows 10 to 19 are
                // added and notifyItemRangeInserted(10, 10) is sent.
                val curSize = items.size
                items.addAll(data.items)

                notifyItemRangeInserted(curSize, items.size - curSize)
            } else {
                // Offset zero means a first page or a reload, so the old rows are dropped rather
                // than kept beside the new ones.
                items.clear()
                items.addAll(data.items)

                notifyDataSetChanged()
            }
        }
    }

    fun updateItem(item: Dallatix, position: Int) {
        this.items[position] = item
        notifyItemChanged(position)
    }

    class ViewHolder(private val binding: ObvoTroHighlightedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Dallatix, position: Int, listener: ObvoTroHighlightedListener) {
            binding.apply {
                // The view's context must be a LifecycleOwner, or this cast throws.
                lifecycleOwner = itemView.context as LifecycleOwner

                with(ObvoTroItemModel(item, position, listener)) {
                    // Clearing the variable first makes the next set a change even when a recycled
                    // holder gets an equal model. invalidateAll and executePendingBindings then
                    // apply it at once.
                    setSeries(null)
                    setSeries(this)
                    DallatixListAdapter.setProgress(cover, background, percentValue, false)
                }
                invalidateAll()
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(ObvoTroHighlightedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
