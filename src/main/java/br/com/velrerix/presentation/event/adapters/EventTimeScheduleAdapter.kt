/*
 * Lists an event's schedule days with a ListAdapter and DiffUtil. Each day row binds its data and
 * builds a nested EventDayItemsAdapter from the day's scheduleItems. Both the row and the nested
 * adapter send taps to onSeeMoreInfoClick.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventTimeScheduleDayItemBinding
import br.com.velrerix.presentation.event.model.EventDayItem

/**
 * The event's schedule, one row a day: the day's title and its first schedule entries
 * (EventDayItemsAdapter); tapping the day asks for its whole schedule.
 */
class EventTimeScheduleAdapter(
    private val onSeeMoreInfoClick: (EventDayItem) -> Unit,
) : ListAdapter<EventDayItem, EventTimeScheduleAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EventTimeScheduleDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Every bind creates a new layout manager and a new nested adapter, so a recycled row never
     * keeps another day's entries.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = getItem(position)
        holder.binding.setDay(day)
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(holder.binding.root.context)
        // The nested adapter gets the day and the same callback, so a tap inside the day's entries
        // reports the day as a whole.
        holder.binding.recyclerView.adapter = EventDayItemsAdapter(day.scheduleItems, day, onSeeMoreInfoClick)
        holder.binding.root.setOnClickListener { onSeeMoreInfoClick(day) }
        // Pending bindings are applied at once, so the day's data is in place before the row is
        // drawn.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: EventTimeScheduleDayItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<EventDayItem>() {
            // Rows count as the same day when their dates are equal.
            override fun areItemsTheSame(oldItem: EventDayItem, newItem: EventDayItem) = oldItem.date == newItem.date
            // Contents match only for the same object, so a new but equal EventDayItem still
            // rebinds its row.
            override fun areContentsTheSame(oldItem: EventDayItem, newItem: EventDayItem) = oldItem === newItem
        }
    }
}
