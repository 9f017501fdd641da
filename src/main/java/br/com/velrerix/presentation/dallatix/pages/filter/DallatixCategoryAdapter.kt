/*
 * Shows category filters in a RecyclerView, one row per DallatixCategoryFilterModel, each row
 * inflated from the same selectable-item layout. The adapter keeps one list, which updateItems
 * swaps out whole. Each bind gives the row's data binding its model and the adapter's lifecycle
 * owner, and a tap on a row toggles only that row's model.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ObvoTroFilterSelectableItemBinding

class DallatixCategoryAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<DallatixCategoryAdapter.DallatixCategoryViewHolder>() {
    private var items: List<DallatixCategoryFilterModel> = listOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DallatixCategoryAdapter.DallatixCategoryViewHolder {
        return DallatixCategoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: DallatixCategoryViewHolder,
        position: Int
    ) {
        holder.bind(lifecycleOwner, items[position])
    }

    fun updateItems(data: List<DallatixCategoryFilterModel>) {
        items = data
        // Keeps the passed list itself, not a copy, and rebinds every visible row, so new row
        // click listeners capture the new models.
        notifyDataSetChanged()
    }

    class DallatixCategoryViewHolder(private val binding: ObvoTroFilterSelectableItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lifecycleOwner: LifecycleOwner, item: DallatixCategoryFilterModel) {
            binding.filter = item
            // With a lifecycle owner set, the binding can observe lifecycle-aware values in the
            // model and redraw the row when its selection changes.
            binding.lifecycleOwner = lifecycleOwner

            binding.root.setOnClickListener {
                // Only this item is toggled and the other items are left alone, so several
                // categories can be selected together. ObvoTroSelectableAdapter clears the others
                // instead.
                item.toggleSelected()
            }
        }

        companion object {
            fun create(parent: ViewGroup): DallatixCategoryViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ObvoTroFilterSelectableItemBinding.inflate(inflater, parent, false)
                return DallatixCategoryViewHolder(binding)
            }
        }
    }
}
