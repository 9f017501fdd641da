/*
 * Shows ticket buyer information as key–value rows in a LoadableAdapter, collapsed to a short
 * preview until expanded. update, reached directly or through accept, hides loading and then
 * rebuilds the rows from a list payload. EventTicketBuyerInfo elements become EventLocationModel
 * rows, rows with blank secondary text are dropped, and any other payload empties the list. The
 * expanded flag is shared by the item count and the inner ViewHolder, which turns the third row
 * into a "see more" link while collapsed.
 */
package br.com.velrerix.presentation.event.adapters

import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.KeyValueBindingBase
import app.model.Response2
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.event.model.EventLocationModel
import app.event.ticket.EventTicketBuyerInfo
import retry.ui.LoadableAdapter

class TicketInfoAdapter : LoadableAdapter(), ResultCallback<Any> {

    private val items = mutableListOf<EventLocationModel>()
    /**
     * This starts false and only becomes true, through expand or the "see more" tap. Nothing
     * resets it, not even when update clears the list.
     */
    private var expanded = false

    override fun accept(value: Any?) {
        // A null value, or one that is not a Response2, makes this cast throw.
        update(value as Response2<*>)
    }

    // collapsed: at most two rows plus a "see more" row
    override fun getDataItemCount(): Int {
        // Example: collapsed with 5 rows gives 3, which are rows 0 and 1 plus the link at position
        // 2. Collapsed with 2 rows gives 2, with no link. Expanded with 5 rows gives 5.
        return if (!expanded && items.size > 2) {
            3
        } else items.size
    }

    /**
     * While collapsed, position 2 still receives items[2], but bind shows the "see more" label
     * instead of that item's text.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? ViewHolder)?.bind(items[position], position)
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding: KeyValueBindingBase = KeyValueBindingBase.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return ViewHolder(binding)
    }

    fun update(data: Response2<*>) {
        hideLoading()
        val buyerInfo = data.data
        // Only an ArrayList payload is read; any other type falls through to the reset branch.
        if (buyerInfo is ArrayList<*>) {
            if (buyerInfo.isEmpty()) {
                // reset all
                items.clear()
                notifyDataSetChanged()
            } else {
                items.run {
                    clear()
                    // The list can still end up empty after filtering even when the payload was
                    // not empty.
                    addAll(buyerInfo.filterIsInstance<EventTicketBuyerInfo>()
                        .map { EventLocationModel(it) }
                        .filter { itemModel ->
                            !itemModel.secondaryText.isBlank()
                        }
                    )

                    notifyDataSetChanged()
                }
            }
        } else {
            // reset all
            items.clear()
            notifyDataSetChanged()
        }
    }

    fun expand() {
        // No notify is issued here, so the larger count appears only after a later redraw.
        expanded = true
    }

    companion object {}

    /**
     * The class is inner so that bind can read and set the adapter's expanded flag and call its
     * notifyDataSetChanged.
     */
    inner class ViewHolder(val binding: KeyValueBindingBase) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventLocationModel, position: Int) {
            val context = binding.root.context

            // Both branches set visibility, gravity and the underline because rows are recycled: a
            // row once used as the link must get its normal look back when it shows data.
            if (!expanded && position == 2) {
                with(binding) {
                    value.visibility = View.GONE
                    key.text = context.getString(StringResources.label_see_more)
                    key.gravity = Gravity.CENTER
                    key.paintFlags = binding.key.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    key.setOnClickListener {
                        // After the flag is set, the full redraw raises getDataItemCount from 3 to
                        // the full size and rebinds position 2 as a normal row.
                        expanded = true
                        this@TicketInfoAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                binding.value.visibility = View.VISIBLE
                binding.value.text = item.secondaryText
                binding.key.text = item.primaryText + ":"
                binding.key.gravity = Gravity.START
                // Masking with the inverse clears only the underline bit and keeps the other paint
                // flags.
                binding.key.paintFlags = binding.key.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }
}
