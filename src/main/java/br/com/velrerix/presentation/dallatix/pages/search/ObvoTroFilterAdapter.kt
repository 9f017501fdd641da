/*
 * Shows a list of filter chips and lets the user remove one by tapping it. setItems replaces the
 * whole list. Each view holder binds its model through data binding, and on a click it passes its
 * current position and model back to removeItem. removeItem updates the list, notifies
 * RecyclerView, and then reports the removed Filter entity through onRemoveEventFilter.
 */
package br.com.velrerix.presentation.dallatix.pages.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import app.databinding.ObvoTroListFilterItemBinding
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterModel
import filter.Filter

class ObvoTroFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemoveEventFilter: (Filter) -> Unit
) : RecyclerView.Adapter<ObvoTroFilterAdapter.ObvoTroFilterViewHolder>() {
    private var items = mutableListOf<ObvoTroFilterModel>()

    /**
     * Every row returns the same layout id, so all rows share one view type and one holder kind.
     */
    override fun getItemViewType(position: Int) = R.layout.event_list_filter_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ObvoTroFilterViewHolder.create(parent)

    override fun onBindViewHolder(holder: ObvoTroFilterViewHolder, position: Int) {
        holder.bindItem(lifecycleOwner, items[position], ::removeItem)
    }

    override fun getItemCount(): Int = items.size

    fun setItems(data: List<ObvoTroFilterModel>) {
        // toMutableList makes a new list, so later removals leave the caller's list untouched;
        // then every row is rebound.
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    private fun removeItem(position: Int, item: ObvoTroFilterModel) {
        // Uses the holder's current adapter position, read when the chip is tapped.
        items.removeAt(position)

        // Example: with three chips, tapping index 1 removes it; itemCount is then 2, so rows from
        // 1 onward are rebound.
        notifyItemRemoved(position)
        // Rebinding from position onward refreshes the later rows.
        notifyItemRangeChanged(position, itemCount)

        // The listener runs only after the local list and RecyclerView are updated.
        onRemoveEventFilter(item.getEntity())
    }

    class ObvoTroFilterViewHolder(
        private val binding: ObvoTroListFilterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(
            lifecycleOwner: LifecycleOwner,
            item: ObvoTroFilterModel,
            onRemove: (position: Int, item: ObvoTroFilterModel) -> Unit
        ) {
            binding.filter = item
            binding.lifecycleOwner = lifecycleOwner
            binding.root.setOnClickListener {
                val current = adapterPosition
                // A holder with no adapter position, such as one whose removal is still pending,
                // ignores the tap, so the same item is never removed twice.
                if (current != RecyclerView.NO_POSITION) onRemove(current, item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): ObvoTroFilterViewHolder =
                ObvoTroListFilterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    ObvoTroFilterViewHolder(this)
                }
        }
    }
}
