/*
 * Lists event categories on the filter screen. A tap toggles the category object itself, and the
 * row follows that change through its binding and the lifecycle owner it receives. setItems
 * replaces the list and redraws every row.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventCategoryFilterItemBinding
import br.com.velrerix.presentation.event.model.EventCategory

/** The filter screen's categories; a tap selects or clears one. */
class EventCategoryAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<EventCategoryAdapter.ViewHolder>() {

    private var items = listOf<EventCategory>()
    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setItems(data: List<EventCategory>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(EventCategoryFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setCategory(item)
        // With a lifecycle owner, LiveData used in the row's layout expressions updates the row
        // while the owner is active.
        holder.binding.lifecycleOwner = lifecycleOwner
        // The adapter is not notified of the toggle; the row changes only through what its binding
        // observes.
        holder.binding.root.setOnClickListener { item.toggle() }
    }

    class ViewHolder(val binding: EventCategoryFilterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
