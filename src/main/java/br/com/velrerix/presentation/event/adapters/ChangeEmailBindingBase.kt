/*
 * Shows a transaction's tickets in a RecyclerView and reports taps with the ticket and its row
 * position. The list is replaced in full whenever accept receives a new result.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.EventTransactionTicketItemBinding
import br.com.velrerix.presentation.event.model.EventTicketModel

/**
 * The tickets of one transaction row; a tapped ticket goes to the callback with its position.
 */
class ChangeEmailBindingBase(
    private val onTicketClick: (EventTicketModel, Int) -> Unit,
) : RecyclerView.Adapter<ChangeEmailBindingBase.ViewHolder>(), ResultCallback<List<EventTicketModel>> {

    /**
     * Starts empty, so the list shows no rows until accept is first called.
     */
    private var items: List<EventTicketModel> = emptyList()

    /**
     * Swaps the whole list and redraws every row. Nothing is diffed, so no item animations run.
     */
    override fun accept(result: List<EventTicketModel>) {
        items = result
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EventTransactionTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // executePendingBindings applies the ticket now rather than on the next frame, so a
        // recycled row never shows the previous ticket.
        holder.binding.setTicket(items[position])
        holder.binding.executePendingBindings()
        // The position is captured at bind time, and the ticket is read from items when the tap
        // happens.
        holder.itemView.setOnClickListener { onTicketClick(items[position], position) }
    }

    class ViewHolder(val binding: EventTransactionTicketItemBinding) : RecyclerView.ViewHolder(binding.root)
}
