/*
 * Lists the active event filters as rows; tapping a row removes that filter and reports it through
 * onRemoveEventFilter. setItems copies the given list into the adapter's own mutable list, so
 * removals change only that copy. Each holder's click listener looks up its position at tap time
 * and calls removeItem. removeItem drops the entry, animates the removal, rebinds the rows after
 * it and then notifies the callback.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.LayoutIds
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import app.databinding.EventListFilterItemBinding

class EventFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemoveEventFilter: (EventFilter) -> Unit,
) : RecyclerView.Adapter<EventFilterAdapter.ViewHolder>() {

    private var items = mutableListOf<EventFilter>()
    fun setItems(data: List<EventFilter>) {
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * All rows share a single view type, the item layout id.
     */
    override fun getItemViewType(position: Int): Int {
        return LayoutIds.event_list_filter_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener reads the holder's current adapter position when the chip is tapped.
        holder.bind(lifecycleOwner, items[position], ::removeItem)
    }

    fun removeItem(pos: Int, item: EventFilter) {
        // pos is the holder's position at tap time, and the click listener has already ruled out
        // NO_POSITION before calling.
        items.removeAt(pos)
        notifyItemRemoved(pos)
        // Rebinding from pos onward refreshes the later rows.
        notifyItemRangeChanged(pos, itemCount)
        // The callback runs only after the row is gone from the adapter's list and the change has
        // been announced.
        onRemoveEventFilter(item)
    }

    class ViewHolder private constructor(val binding: EventListFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = EventListFilterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ViewHolder(binding)
            }
        }

        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventFilter,
            removeItem: (Int, EventFilter) -> Unit
        ) {
            binding.setFilter(item)
            // Setting the lifecycle owner lets LiveData used by the binding refresh the row while
            // the owner is active.
            binding.lifecycleOwner = lifecycleOwner
            binding.root.setOnClickListener {
                // Reading the position at tap time stays correct after earlier removals. With
                // three rows, removing row 0 moves the former row 2 to position 1, so a tap on it
                // then removes index 1.
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) removeItem(current, item)
            }
        }
    }
}
