/*
 * Holds the rows of a paged member search inside a LoadableAdapter, which asks for its content
 * through the getContent and Content view holder hooks. Each Response2 passed to accept first ends
 * loading through onDataLoaded. It then replaces the rows for a first page, appends them for a
 * later page, or clears everything when the payload is not a PagedList. paging keeps the meta of
 * the last page received, or null after a clear.
 */
package cell.register.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.ReportCellMeetingSearchMemberItemBinding
import app.model.Response2
import c9.PageMeta
import c9.PagedList
import belbevan.CellMemberItem
import retry.ui.LoadableAdapter

class CellMemberSearchAdapter: LoadableAdapter(), ResultCallback<Response2<*>> {
    private val members: ArrayList<CellMemberItem> = ArrayList()
    var paging: PageMeta? = null

    override fun getContentItemCount(): Int = members.size

    override fun onCreateContentViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Needs a non-null parent; create inflates the row layout into it without attaching.
        return CellMemberSearchViewHolder.create(parent!!)
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // The as? cast leaves any holder of another type unbound.
        val cellMemberViewHolder = holder as? CellMemberSearchViewHolder
        cellMemberViewHolder?.bind(members[position])
    }

    override fun accept(t: Response2<*>) {
        showPagingData(t)
    }

    fun showPagingData(data: Response2<*>) {
        onDataLoaded()
        // Anything that is not a PagedList, a null data included, clears both the rows and paging.
        when (val result = data.data) {
            is PagedList<*> -> {
                paging = result.meta
                // An empty first page clears every row; an empty following page keeps them.
                if (result.items.isEmpty() && result.meta.offset == 0L) {
                    members.clear()
                    notifyDataSetChanged()
                    return
                }

                // A local copy lets the null check below smart-cast the mutable property.
                val paging = paging

                // A non-zero offset means a following page, which is appended
                if (paging == null || result.meta.offset == 0L) {
                    members.clear()
                    // mapNotNull over as? drops items that are not CellMemberItem, so fewer rows
                    // than result.items may be added.
                    members.addAll(
                        result.items.mapNotNull {
                            (it as? CellMemberItem)
                        }
                    )
                    notifyDataSetChanged()
                } else {
                    // Example: 20 rows are shown and a page at offset 20 brings 15 members, so
                    // size is 20 and rows 20 to 34 are reported as inserted.
                    val size = members.size
                    members.addAll(
                        result.items.mapNotNull {
                            (it as? CellMemberItem)
                        }
                    )
                    notifyItemRangeInserted(size, members.size - size)
                }
            }
            else -> {
                members.clear()
                paging = null
                notifyDataSetChanged()
            }
        }
    }

    class CellMemberSearchViewHolder(private val binding: ReportCellMeetingSearchMemberItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): CellMemberSearchViewHolder {
                val binding = ReportCellMeetingSearchMemberItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return CellMemberSearchViewHolder(binding)
            }
        }

        fun bind(member: CellMemberItem) {
            binding.setModel(member)
        }
    }
}
