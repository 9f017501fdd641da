/*
 * Shows ObvoTro records in a RecyclerView with one of two row layouts, picked by a constructor
 * flag, and takes paged results through accept or updateItems. A page with a non-zero offset is
 * appended to the held items, and any other non-empty page replaces them. The latest page meta is
 * kept in pagination. Each bound row gets a fresh ObvoTroItem wrapper carrying the record, its
 * position and the shared listener.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.ObvoTroListAlternativeItemBinding
import app.databinding.ObvoTroListItemBinding
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListAdapter
import c9.PageMeta
import c9.PagedList
import evveria.ObvoTro
import retry.ui.LoadableAdapter

class ObvoTroListAdapter(
    val listener: ObvoTroListListener,
    val useAlternateLayout: Boolean
) : LoadableAdapter(), ResultCallback<PagedList<ObvoTro>> {

    var pagination: PageMeta? = null
    var items: MutableList<ObvoTro> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is fixed for the whole adapter, not chosen per position, so every holder this
        // adapter makes has the same class.
        return if (useAlternateLayout)
            ExtendedViewHolder.create(parent)
        else
            SimpleViewHolder.create(parent)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The wrapper is rebuilt on each bind, so its position matches the row's current place in
        // items.
        val item = ObvoTroItem(items[position], position, listener)
        if (holder is SimpleViewHolder) {
            holder.bind(item)
        } else if (holder is ExtendedViewHolder) {
            holder.bind(item)
        }
    }

    override fun accept(data: PagedList<ObvoTro>) {
        updateItems(data)
    }

    fun updateItems(data: PagedList<ObvoTro>) {
        // This is called first, before any branch, so an empty page still reaches it.
        onDataLoaded()
        pagination = data.meta

        when {
            // An empty page clears the list whatever its offset.
            data.items.isEmpty() -> {
                items.clear()
                notifyDataSetChanged()
            }

            // A non-zero offset means a following page: append instead of replacing.
            pagination != null && data.meta.offset != 0L -> {
                // Example: with 20 items held and a page of 10, only positions 20 to 29 are
                // reported as inserted.
                val size = items.size
                items.addAll(data.items)
                notifyItemRangeInserted(size, items.size - size)
            }

            else -> {
                items.clear()
                items.addAll(data.items)
                notifyDataSetChanged()
            }
        }
    }

    fun replaceItem(item: ObvoTro, position: Int) {
        // The position must already exist in items, or the set throws IndexOutOfBoundsException.
        items[position] = item
        notifyItemChanged(position)
    }

    class SimpleViewHolder(val binding: ObvoTroListItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: ObvoTroItem) {
            binding.apply {
                // This cast throws ClassCastException if the row's context is not a
                // LifecycleOwner.
                lifecycleOwner = itemView.context as LifecycleOwner
                setItem(null)
                setItem(item)

                // The progress is pushed to both images directly from the item's percent, outside
                // the binding expressions.
                DallatixListAdapter.setProgress(photoFirst, photoSecond, item.getPercent())
            }
        }

        companion object {
            fun create(parent: ViewGroup): SimpleViewHolder {
                val binding = ObvoTroListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return SimpleViewHolder(binding)
            }
        }
    }

    class ExtendedViewHolder(val binding: ObvoTroListAlternativeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ObvoTroItem) {
            binding.apply {
                lifecycleOwner = itemView.context as LifecycleOwner
                setModel(null)
                setModel(item)

                DallatixListAdapter.setProgress(coverImage, avatarImage, item.getPercent())

                // This applies pending bindings at once, and invalidateAll then marks every
                // expression dirty for another pass.
                executePendingBindings()
                invalidateAll()
            }
        }

        companion object {
            fun create(parent: ViewGroup): ExtendedViewHolder {
                val binding = ObvoTroListAlternativeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ExtendedViewHolder(binding)
            }
        }
    }
}
