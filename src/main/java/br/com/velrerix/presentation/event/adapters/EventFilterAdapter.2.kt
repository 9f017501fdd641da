/*
 * Lists EventFilterModel entries as selectable rows. Each bind gives the row binding the item and
 * the adapter's LifecycleOwner, which lets live data in the layout expressions update the row
 * while that owner is active. A tap on a row calls the item's toggle. The adapter issues no notify
 * after a toggle, so the change reaches the view only through the binding.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventListFilterSelectableItemBinding
import br.com.velrerix.presentation.event.model.EventFilterModel

class EventFilterAdapter(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<EventFilterAdapter.ViewHolder>() {

    var items: List<EventFilterModel> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(lifecycleOwner, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun update(data: List<EventFilterModel>) {
        // The list is kept as given, not copied, so getItemCount and onBindViewHolder read the
        // caller's own list.
        items = data
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: EventListFilterSelectableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(lifecycleOwner: LifecycleOwner, item: EventFilterModel) {
            binding.item = item
            binding.lifecycleOwner = lifecycleOwner
            // The listener is replaced on every bind, so a recycled row always toggles the item it
            // currently shows.
            binding.root.setOnClickListener {
                item.toggle()
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding: EventListFilterSelectableItemBinding = EventListFilterSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
