/*
 * Shows a list of ticket price models in a RecyclerView, one data-bound row per model. A caller
 * pushes a new list through accept, which stores a copy and redraws every row. RecyclerView then
 * asks onCreateViewHolder for row views and calls onBindViewHolder to fill each one, which passes
 * the model at that position to the row's binding.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import br.com.velrerix.presentation.event.model.EventTicketPriceModel
import app.databinding.PurchaseTicketPaymentItemBinding

/**
 * Adapter for the event ticket price items.
 */
class EventListAdapter2 :
    RecyclerView.Adapter<EventListAdapter2.EventViewHolder>(),
    ResultCallback<List<EventTicketPriceModel>> {
    var items: List<EventTicketPriceModel> = mutableListOf()

    /**
     * Stores a new list built from data, so later adds or removals on the caller's list don't
     * change the adapter's item count. notifyDataSetChanged then makes every visible row rebind,
     * without per-item animations.
     */
    override fun accept(data: List<EventTicketPriceModel>) {
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun bindPriceViewHolder(holder: EventViewHolder, position: Int) {
        items[position].let { currentValue ->
            holder.bind(currentValue)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        bindPriceViewHolder(
            holder = holder,
            position = position
        )
    }

    /**
     * View holder for a ticket price item.
     *
     * @property binding
     */
    class EventViewHolder(val binding: PurchaseTicketPaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EventTicketPriceModel) {
            binding.setModel(item)
        }

        companion object {
            fun create(parent: ViewGroup): EventViewHolder {
                // attachToParent is false because RecyclerView adds the row itself; parent is
                // still passed so the row's layout params come from it.
                val binding = PurchaseTicketPaymentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return EventViewHolder(binding)
            }
        }
    }
}
