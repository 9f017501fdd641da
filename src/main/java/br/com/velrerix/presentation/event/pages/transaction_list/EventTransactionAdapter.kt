/*
 * Shows a paged list of event transactions, and each row holds its own nested list of tickets.
 * Results arrive through accept, which passes them to setData. setData hides the loading state,
 * turns EventTransactionOutput entries into EventTransactionListModel rows, and replaces or
 * appends rows based on the page offset. ViewHolder binds each row and wires ticket taps so that
 * the selected ticket position is recorded before the listener opens the detail.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.event.adapters.ChangeEmailBindingBase
import br.com.velrerix.presentation.event.model.EventTicketModel
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import app.bindingadapters.ResultCallback
import app.databinding.TransactionItemBindingBase
import app.event.ticket.EventTransactionOutput
import retry.ui.LoadableAdapter
import c9.PageMeta
import c9.PagedList
import app.model.Response2

class EventTransactionAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: TransactionListListener,
    private val resources: Resources,
) : LoadableAdapter(),
    ResultCallback<Response2<*>> {

    /**
     * Rows currently shown, in page order. getChildItemCount and binding read positions from this
     * list.
     */
    private val items: MutableList<EventTransactionListModel> = mutableListOf()
    /**
     * Meta of the last PagedList received, or null after a result that is neither paged nor a
     * String.
     */
    private var pageInfo: PageMeta? = null

    override fun accept(result: Response2<*>) {
        setData(result)
    }

    override fun getChildItemCount() = items.size

    /**
     * Each row is bound with a reference to listener.openEventTicketDetail, which ticket taps call
     * with the row model.
     */
    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? ViewHolder)?.bindView(lifecycleOwner, items[position], listener::openEventTicketDetail)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // parent must be non-null here, because the !! throws otherwise.
        return ViewHolder.create(parent!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun setData(data: Response2<*>) {
        // Loading is hidden for every result, including the String case that returns without
        // touching the rows.
        this.hideLoading()
        when (data.data) {
            is PagedList<*> -> {
                pageInfo = (data.data as PagedList<Any?>).meta
                // An empty first page clears the list; an empty later page keeps the loaded rows.
                if (data.data.items.isEmpty() && pageInfo?.offset == 0L) {
                    items.clear()
                    notifyDataSetChanged()
                } else {
                    // A non-zero offset means a further page: append instead of replacing.
                    if (pageInfo != null && data.data.meta.offset != 0L) {
                        // Example: with 10 rows loaded and a page at offset 10 holding 5
                        // transactions, itemCount is 10 and the inserted range is 10..14. Entries
                        // that are not EventTransactionOutput are dropped, so the count can be
                        // smaller than the page.
                        val itemCount = items.size
                        items.addAll(
                            data.data.items.filterIsInstance<EventTransactionOutput>()
                                .map { EventTransactionListModel(it, resources, listener) },
                        )
                        notifyItemRangeInserted(itemCount, items.size - itemCount)
                    } else {
                        // Reached for an offset-0 page that has items, or for a page without meta,
                        // so the list is replaced as a whole.
                        items.clear()
                        items.addAll(
                            data.data.items.filterIsInstance<EventTransactionOutput>()
                                .map { EventTransactionListModel(it, resources, listener) },
                        )
                        notifyDataSetChanged()
                    }
                }
            }

            is String -> return
            else -> {
                // Any other payload, null data included, empties the list and clears the page
                // meta.
                items.clear()
                pageInfo = null
                notifyDataSetChanged()
            }
        }
    }

    @Suppress("SameParameterValue")
    class ViewHolder(private val binding: TransactionItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(
            lifecycleOwner: LifecycleOwner,
            item: EventTransactionListModel,
            openEventTicketDetailFunc: (EventTransactionListModel) -> Unit,
        ) {
            binding.model = item
            binding.lifecycleOwner = lifecycleOwner

            // A new ticket adapter and layout manager are created on every bind, so a recycled row
            // gets fresh ones tied to the current item.
            val ticketsAdapter = ChangeEmailBindingBase { ticket, position ->
                onTicketSelected(item, openEventTicketDetailFunc, ticket, position)
            }

            binding.ticketRecyclerView.apply {
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.VERTICAL,
                    false,
                )
                adapter = ticketsAdapter
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding: TransactionItemBindingBase =
                    TransactionItemBindingBase.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                return ViewHolder(binding)
            }

            private fun onTicketSelected(
                item: EventTransactionListModel,
                openEventTicketDetail: (EventTransactionListModel) -> Unit,
                ticket: EventTicketModel,
                position: Int,
            ) {
                selectTicket(item, openEventTicketDetail, ticket, position)
            }

            private fun selectTicket(
                item: EventTransactionListModel,
                openEventTicketDetail: (EventTransactionListModel) -> Unit,
                ticket: EventTicketModel,
                position: Int,
            ) {
                // The position is stored on the row model before the callback, so
                // openEventTicketDetail receives an item that already points at the tapped ticket.
                item.selectedTicketPos = position
                openEventTicketDetail(item)
            }
        }
    }
}
