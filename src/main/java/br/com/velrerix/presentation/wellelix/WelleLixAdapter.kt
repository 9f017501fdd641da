/*
 * Shows WelleLixSearchUI items in a RecyclerView through ListAdapter, which diffs each submitted
 * list using GroupDiffCallback. Each row is a data-bound view holder that shows the item's name
 * and address and passes the tapped item to onItemClick.
 */
package br.com.velrerix.presentation.wellelix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChooseWelleLixItemBinding

class WelleLixAdapter(
    private val onItemClick: (WelleLixSearchUI) -> Unit
) : ListAdapter<WelleLixSearchUI, WelleLixAdapter.GroupViewHolder>(GroupDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder.create(parent)

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(
        holder: GroupViewHolder,
        position: Int
    ) {
        // Reads from the list ListAdapter currently holds, so position must lie within it.
        val item = getItem(position)!!
        holder.bind(item, onItemClick)
    }

    class GroupViewHolder(
        private val binding: ChooseWelleLixItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: WelleLixSearchUI,
            onItemClick: (WelleLixSearchUI) -> Unit
        ) {
            with(binding) {
                textSubtitle.text = item.name
                textTitle.text = item.address
                // The listener is set again on every bind, so a recycled holder reports the item
                // it shows now, not the one it first showed.
                root.setOnClickListener {
                    onItemClick(item)
                }
                // Applies the binding's pending changes now rather than on the next frame, so the
                // row already holds its text when RecyclerView measures it.
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): GroupViewHolder {
                // Passing false leaves attaching the row to RecyclerView, which adds it to the
                // parent itself.
                val binding = ChooseWelleLixItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return GroupViewHolder(binding)
            }
        }
    }
}
