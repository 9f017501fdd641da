/*
 * Shows a fixed list of feeling items and turns a tap on any row into a single selection. Each
 * view holder binds its item to the row layout. The click handler runs the caller's callback, then
 * deselects every item in the shared list and selects the tapped one. Selection lives in the
 * items, not in the adapter.
 */
package br.com.velrerix.presentation.feeling.pages.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeelingItemBinding

class FeelingAdapter(
    private val items: List<FeelingPageItem>,
    private val onItemClicked: () -> Unit
) : RecyclerView.Adapter<FeelingAdapter.FeelingViewHolder>() {
    class FeelingViewHolder(
        private val binding: FeelingItemBinding,
        private val lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object Factory {
            fun create(parent: ViewGroup): FeelingViewHolder {
                val binding = FeelingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The parent's context must be a LifecycleOwner, or this cast throws.
                val lifecycleOwner = parent.context as LifecycleOwner
                return FeelingViewHolder(binding, lifecycleOwner)
            }
        }

        fun bind(list: List<FeelingPageItem>, item: FeelingPageItem, onItemClicked: () -> Unit) {
            binding.feeling = item
            // With an owner set, the binding observes the item's selected LiveData, so rows redraw
            // when any item is selected or deselected.
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                onItemClicked.invoke()
                list.forEach { it.deselect() }
                item.select()
            }
        }
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: FeelingViewHolder, position: Int) = holder.bind(items, items[position], onItemClicked)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeelingViewHolder.create(parent)
}
