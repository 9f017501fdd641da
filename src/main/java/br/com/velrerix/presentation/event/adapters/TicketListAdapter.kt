/*
 * Lists purchasable ticket types, each row with a quantity picker, colors and texts taken from its
 * model, and a tag list of small groups. accept stores a copy of a new list and redraws all rows.
 * Each bound row writes picker changes back into its model and then calls the adapter's
 * ActionCallback, so an outside observer learns of the change. The quantity is kept in the model,
 * not in the row, so a recycled row shows that item's amount when it is bound again.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import br.com.velrerix.DimenResources
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.event.model.EventTicketTypePurchaseModel
import callback.ActionCallback
import app.databinding.EventTicketTypeItemBinding

/**
 * Adapter for the event ticket types to purchase.
 */
class TicketListAdapter(val notifyTicketListObserver: ActionCallback) :
    RecyclerView.Adapter<TicketListAdapter.TicketViewHolder>(),
    ResultCallback<List<EventTicketTypePurchaseModel>> {
    var items: List<EventTicketTypePurchaseModel> = mutableListOf()

    /**
     * Same contract as the price list adapter: it keeps a copy of data and rebinds every row.
     */
    override fun accept(data: List<EventTicketTypePurchaseModel>) {
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun bindTicketViewHolder(holder: TicketViewHolder, position: Int) {
        items[position].let { currentValue ->
            holder.bind(currentValue, notifyTicketListObserver)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        bindTicketViewHolder(
            holder = holder,
            position = position,
        )
    }

    /**
     * View holder for a ticket type item.
     *
     * @property binding
     */
    class TicketViewHolder(val binding: EventTicketTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: EventTicketTypePurchaseModel,
            notifyTicketListObserver: ActionCallback,
        ) {
            val context = binding.root.context

            // Bind the ticket type model
            binding.setTicketType(item)

            // Set initial state
            binding.pickAmount.setAmount(item.quantityData.value ?: 0)
            // A null purchaseLimit is passed to the picker as -1, and a null quantityData value
            // starts the picker at 0.
            binding.pickAmount.setMaxAmount(item.purchaseLimit ?: -1)

            // Set the callback when the amount changes
            binding.pickAmount.setOnAmountChange { quantity ->
                item.setQuantity(quantity)
                // The model is updated before the observer runs, so the observer sees the new
                // quantity. The listener is assigned again on every bind and captures the item
                // being bound.
                notifyTicketListObserver()
            }

            // Set remaining colors and texts
            binding.ticketView.setBackgroundColor(item.getSurfaceColor(context))
            binding.subtitle.apply {
                setTextColor(item.getPrimaryTextColor(context))
                text = item.typeName
            }
            binding.price.setTextColor(item.getPrimaryTextColor(context))
            binding.priceLabel.apply {
                text = item.getDateDescription(context).text
                setTextColor(item.getTextColor(context))
            }
            binding.availability.apply {
                setTextColor(item.getTextColor(context))
                text = item.getAvailabilityState(context).text
            }

            binding.limitDate.text = item.getPurchaseLimitText(context)

            // Bind Small Group List
            bindIxraDor(item.entity.ixraDor)

            // The title is a formatted warning string that takes the item's package count as its
            // argument.
            binding.title.text =
                context.getString(StringResources.event_ticket_purchase_select_item_cpf_warning, item.getPackageCount())
        }

        /**
         * Shows the small groups tag list, or hides it when there is none.
         *
         * @param ixraDor
         */
        fun bindIxraDor(ixraDor: List<SmallGroup>?) {
            // Null and empty lists both hide the tag component, so a recycled row doesn't keep
            // showing tags from an earlier item.
            if (ixraDor.isNullOrEmpty()) {
                binding.tagComponent.hide()
            } else {
                binding.tagComponent.show()
                // The small padding dimension is truncated to whole pixels by toInt; the other two
                // arguments are fixed values.
                binding.tagComponent.setup(
                    ixraDor,
                    binding.root.resources.getDimension(DimenResources.padding_or_margin_small).toInt(),
                    0,
                    true,
                )
            }
        }

        companion object {
            fun create(parent: ViewGroup): TicketViewHolder {
                // false leaves attaching the row to RecyclerView, while parent still supplies the
                // row's layout params.
                val binding = EventTicketTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return TicketViewHolder(binding)
            }
        }
    }
}
