/*
 * Shows a list of downloads in a RecyclerView by wrapping each Download in a DownloadListModel and
 * binding it to one of two row layouts. Paged results arrive through accept, which forwards them
 * to submitData. A page at offset zero replaces the whole list, and later pages are appended with
 * a range insert. The resumed flag is fixed at construction and picks the layout for every row.
 * updateItem refreshes matching models in place and redraws only their rows.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import app.bindingadapters.ResultCallback
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement
import app.databinding.DownloadListItemBinding
import app.databinding.DownloadListItemBinding2

import c9.PageMeta
import c9.PagedList

import retry.ui.LoadableAdapter

class DownloadListAdapter(
    private val listener: DownloadListListener,
    private val fileManagement: DownloadFileManagement,
    private val resumed: Boolean,
) : LoadableAdapter(), ResultCallback<PagedList<Download>> {

    override fun accept(data: PagedList<Download>) {
        submitData(data)
    }

    /**
     * Models in display order; every change to this list is followed by a notify call so the
     * RecyclerView's view of the count stays consistent.
     */
    private val items = mutableListOf<DownloadListModel>()

    override fun getItemCount() = items.size

    /**
     * ResumedItemViewHolder extends RecyclerView.ViewHolder directly, not ItemViewHolder, so each
     * type needs its own check; both bind the same model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(
                items[position]
            )
        } else if (holder is ItemViewHolder.ResumedItemViewHolder) {
            holder.bind(
                items[position]
            )
        }
    }

    /**
     * viewType is ignored: every row gets the same layout, chosen only by resumed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (!resumed) {
            ItemViewHolder.create(parent)
        } else {
            ItemViewHolder.ResumedItemViewHolder.create(parent)
        }

    class ItemViewHolder(private val binding: DownloadListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DownloadListModel) {
            // A lifecycle owner lets the binding observe the model's LiveData; the item context
            // must be a LifecycleOwner or this cast throws.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.setModel(item)
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = DownloadListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }

        class ResumedItemViewHolder(private val binding: DownloadListItemBinding2) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: DownloadListModel) {
                binding.lifecycleOwner = itemView.context as LifecycleOwner
                binding.setModel(item)
            }

            companion object {
                fun create(parent: ViewGroup): ResumedItemViewHolder {
                    val binding = DownloadListItemBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    return ResumedItemViewHolder(binding)
                }
            }
        }
    }

    /**
     * Meta of the last page that passed the empty check; it stays null until such a page arrives.
     */
    private var pagination: PageMeta? = null

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun submitData(data: PagedList<Download>) {
        removeDummies()

        // An empty page clears the list only when it is the first page or sits at offset zero; an
        // empty later page falls through and appends nothing.
        if (data.items.isEmpty() && (pagination == null || data.meta.offset == 0L)) {
            items.clear()
            // for cases where dataset is empty properly notify.
            notifyDataSetChanged()
            return
        }

        pagination = data.meta

        // Example: a page at offset 0 discards every current row and redraws the whole list.
        if (pagination == null || data.meta.offset == 0L) {
            items.clear()
            items.addAll(data.items.map {
                DownloadListModel(
                    it,
                    listener,
                    fileManagement)
            })

            notifyDataSetChanged()
        } else {
            val size = items.size
            items.addAll(data.items.map { DownloadListModel(
                it,
                listener,
                fileManagement)
                })
            // Example: with 20 rows loaded and a 10-item page, this notifies an insert of 10 rows
            // starting at position 20.
            notifyItemRangeInserted(size, items.size - size)
        }
    }

    /**
     * Every model whose id matches is refreshed, and the file's callback is pointed back at that
     * model before its row is redrawn.
     */
    fun updateItem(item: Download, downloadFileManagement: DownloadFileManagement) {
        items.forEachIndexed { index, model ->
            if (model.id == item.id) {
                model.updateFileStatus(downloadFileManagement)
                model.setUpdateButtonTextToEntity()
                notifyItemChanged(index)
            }
        }
    }
}
