/*
 * Shows a list of FilterItemViewModel rows in a RecyclerView, one bound row per item. The fragment
 * passes in the whole list through setItems. Each view holder binds its item and the adapter's
 * lifecycle owner to the generated layout binding. A tap on a row flips that item's selection in
 * the view model and leaves the adapter unchanged.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ObvoTroFilterSelectableItemBinding as PreachSeriesFilterSelectableItemBinding

/**
 * Adapter for selectable filter items
 */
class FilterItemAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder>() {
    /**
     * Replaced as a whole by setItems; it starts empty, so getItemCount is 0 until then.
     */
    private var items: List<FilterItemViewModel> = listOf()

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        return FilterItemViewHolder.create(parent)
    }

    fun setItems(newItems: List<FilterItemViewModel>) {
        items = newItems

        // Every row is rebound, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    class FilterItemViewHolder(private val binding: PreachSeriesFilterSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(lifecycleOwner: LifecycleOwner, item: FilterItemViewModel) {
            binding.setFilter(item)
            // With a lifecycle owner set, the binding can observe the item's LiveData, so a toggle
            // can redraw the row without notifying the adapter.
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener { onItemClicked(item, it) }
        }

        private fun onItemClicked(item: FilterItemViewModel, @Suppress("UNUSED_PARAMETER") view: View) {
            item.toggleSelected()
        }

        companion object {
            fun create(parent: ViewGroup): FilterItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    PreachSeriesFilterSelectableItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )

                return FilterItemViewHolder(binding)
            }
        }
    }
}
