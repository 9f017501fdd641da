/*
 * Shows EventCalendarModel rows, each inflated from EventScheduleActionItemBinding and filled
 * through its setItem call. Data arrives through update, or through accept, the ResultCallback
 * entry point that casts its argument to a list and forwards it to update. Every update replaces
 * the whole list and redraws all rows.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.EventScheduleActionItemBinding
import br.com.velrerix.presentation.event.model.EventCalendarModel

class EventDetailAdapter(var items: List<EventCalendarModel> = ArrayList()) : RecyclerView.Adapter<EventDetailAdapter.ViewHolder>(),
    ResultCallback<Any?> {

    override fun accept(value: Any?) {
        // A null value throws here. A value that is not a List throws ClassCastException, but the
        // element type is not checked until a row is bound and reads an element as
        // EventCalendarModel.
        update(value!! as List<EventCalendarModel>)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun update(data: List<EventCalendarModel>) {
        // toList makes a new list, so later changes to the caller's list do not reach the adapter
        // until the next update.
        items = data.toList()
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: EventScheduleActionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventCalendarModel) {
            binding.setItem(item)
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to its parent
                // itself; parent only supplies the layout params.
                val binding: EventScheduleActionItemBinding = EventScheduleActionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
