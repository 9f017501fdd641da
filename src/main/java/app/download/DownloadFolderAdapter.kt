/*
 * Lists download folders in a RecyclerView, each row showing a file-count label and opening
 * DownloadHomeActivity for that folder when tapped. Lists arrive through accept() from
 * ResultCallback and fully replace the current items via setItems. A limited adapter reports only
 * the first MAX_VISIBLE_ITEMS rows until expand() flips the collapsed flag and announces the
 * remaining rows as inserted. An unlimited adapter shows every item.
 */
package app.download

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import br.com.velrerix.Strings
import br.com.velrerix.domain.model.download.DownloadFolder
import br.com.velrerix.presentation.download.pages.home.DownloadHomeActivity
import app.databinding.DownloadFolderItemBinding

class DownloadFolderAdapter(
    private val limited: Boolean
) : RecyclerView.Adapter<DownloadFolderAdapter.DownloadFolderViewHolder>(), ResultCallback<List<DownloadFolder>> {

    /**
     * Each delivered list replaces the whole current list rather than being appended.
     */
    override fun accept(value: List<DownloadFolder>) {
        setItems(value)
    }

    private var items: MutableList<DownloadFolder> = mutableListOf()
    /**
     * Only read when limited is true; it starts collapsed and stays expanded after expand(), even
     * across later setItems calls.
     */
    private var collapsed = true

    // A limited list shows at most MAX_VISIBLE_ITEMS entries until it is expanded
    override fun getItemCount(): Int {
        return if (limited) {
            when {
                // For example, with 10 items a limited adapter shows 6 rows while collapsed and 10
                // after expand(); with 4 items it shows all 4 either way.
                items.size <= MAX_VISIBLE_ITEMS -> items.size
                collapsed -> MAX_VISIBLE_ITEMS
                else -> items.size
            }
        } else {
            items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadFolderViewHolder {
        return DownloadFolderViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: DownloadFolderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<DownloadFolder>) {
        // toMutableList copies the data, so later changes to the caller's list do not reach the
        // adapter.
        items = data.toMutableList()
        notifyDataSetChanged()
    }

    fun expand() {
        collapsed = false
        // Announces the hidden tail starting at position 6; with 10 items that is 4 rows at
        // positions 6 to 9, which matches the new getItemCount.
        notifyItemRangeInserted(MAX_VISIBLE_ITEMS, items.size - MAX_VISIBLE_ITEMS)
    }

    class DownloadFolderViewHolder(
        private val binding: DownloadFolderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DownloadFolder) {
            val context = binding.root.context
            binding.setModel(item)

            // Counts up to 4 are shown as their number, and any larger count shows "+4" in the
            // same formatted string.
            binding.title.text = if (item.total_items <= 4) {
                context.resources.getString(
                    Strings.download_folder_files_quantity,
                    item.total_items.toString()
                )
            } else {
                context.resources.getString(
                    Strings.download_folder_files_quantity,
                    "+4"
                )
            }

            // The listener is reset on every bind, so a recycled row opens the folder it currently
            // shows.
            binding.root.setOnClickListener {
                openFolder(context, item, it)
            }
        }

        companion object {
            fun create(parent: ViewGroup): DownloadFolderViewHolder {
                return DownloadFolderViewHolder(
                    DownloadFolderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            /**
             * Puts the folder id, path and title into string-keyed extras and starts
             * DownloadHomeActivity from the row's context.
             */
            private fun openFolder(context: Context, folder: DownloadFolder, view: View) {
                val intent =
                    Intent(context, DownloadHomeActivity::class.java).apply {
                        putExtra(
                            "DOWNLOAD_FOLDER_CONTENT_ID",
                            folder.id
                        )
                        putExtra("DOWNLOAD_FOLDER_PATH", folder.path)
                        putExtra("DOWNLOAD_FOLDER_NAME", folder.title)
                    }

                context.startActivity(intent)
            }
        }
    }

    companion object {
        private const val MAX_VISIBLE_ITEMS = 6
    }
}
