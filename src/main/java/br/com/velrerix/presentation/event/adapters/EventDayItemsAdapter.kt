/*
 * Shows the calendar items of one day in a RecyclerView, with one data-bound row per item and
 * never more than three rows. The list can be swapped through setItems, or through accept when the
 * adapter is used as a result callback. Both paths replace the whole list and redraw every row.
 * Each holder is inflated from its parent's context and sets its calendar item on the binding.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import br.com.velrerix.presentation.event.model.EventCalendarModel
import br.com.velrerix.presentation.event.model.EventDayItem
import app.databinding.EventScheduleActionBinding

class EventDayItemsAdapter(
    list: List<EventCalendarModel>,
    val dayItem: EventDayItem,
    val onSeeMoreClick: (EventDayItem) -> Unit,
) : RecyclerView.Adapter<EventDayItemsAdapter.ViewHolder>(), ResultCallback<Any> {

    private var items = list

    /**
     * Rows are capped at three: five items show three rows, and two items show two.
     */
    override fun getItemCount() = minOf(items.size, 3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], dayItem, onSeeMoreClick)
    }

    fun setItems(data: List<EventCalendarModel>) {
        // Stores a copy, so later changes to the caller's list do not alter the rows until
        // setItems runs again.
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    class ViewHolder private constructor(val binding: EventScheduleActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = EventScheduleActionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ViewHolder(binding)
            }
        }

        fun bind(
            item: EventCalendarModel,
            dayItem: EventDayItem,
            onSeeMoreClick: (EventDayItem) -> Unit
        ) {
            binding.setAction(item)
        }
    }

    override fun accept(value: Any) {
        // The value must be a List of EventCalendarModel; a non-list value throws
        // ClassCastException in this cast.
        setItems(value as List<EventCalendarModel>)
    }
}
