/*
 * Shows a pageable list of Dallatix rows in a RecyclerView, in one of two row layouts picked once
 * by the compact flag. Pages arrive through accept or updateData, which either replace the held
 * rows or append them depending on the page's offset. updateItem redraws a single row in place.
 * Each view holder wraps its row in a DallatixListItem carrying the position and listener, then
 * calls the shared setProgress helper to split two bars by the row's percent.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DallatixListAlternativeItemBinding as PreachListAlternativeItemBinding
import app.databinding.DallatixListItemBinding
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.base.components.RoundCornerImageView
import app.bindingadapters.ResultCallback
import retry.ui.LoadableAdapter
import c9.PageMeta
import c9.PagedList
import util.dpToPx

internal class DallatixListAdapter(
    private val listener: DallatixListListener,
    private val compact: Boolean,
) : LoadableAdapter(), ResultCallback<PagedList<Dallatix>> {

    /**
     * Backing rows; every change to them here is followed by a matching notify call so the
     * RecyclerView stays in step.
     */
    private var items = mutableListOf<Dallatix>()
    /**
     * Meta of the most recent page, read by updateData to choose between appending and replacing.
     */
    private var paging: PageMeta? = null

    /**
     * Every result delivered through ResultCallback goes through updateData.
     */
    override fun accept(t: PagedList<Dallatix>) = updateData(t)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DallatixListItemViewHolder -> holder.bind(items[position], position, listener)
            is DallatixListItemAltViewHolder -> holder.bind(items[position], position, listener)
        }
    }

    /**
     * viewType is ignored, so one adapter only ever creates and binds one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (compact) {
            DallatixListItemAltViewHolder.create(parent)
        } else {
            DallatixListItemViewHolder.create(parent)
        }
    }

    fun updateData(data: PagedList<Dallatix>) {
        // Runs before any row change; it pairs with the addDummies or addBottomDummies call that
        // the fragment's loadNextPage makes before asking for the next page.
        removeDummies()

        paging = data.meta

        when {
            // An empty page clears the whole list, even when its offset is non-zero.
            data.items.isEmpty() -> {
                items.clear()

                notifyDataSetChanged()
            }

            // A page with a non-zero offset continues the list, so it is appended
            paging != null && paging?.offset != 0L -> {
                val lastItemPosition = items.size

                items.addAll(data.items)

                // The second argument is the number of added rows; with 10 rows and a page of 5 it
                // reports 5 inserted from position 10.
                notifyItemRangeInserted(lastItemPosition, data.items.size)
            }
            else -> {
                // Null meta or an offset of 0 replaces the list: with 15 rows held, a first page
                // of 5 leaves exactly those 5.
                items.clear()
                items.addAll(data.items)

                notifyDataSetChanged()
            }
        }
    }

    /**
     * position must lie inside items or the assignment throws; the fragment passes the position it
     * saved when the row was clicked.
     */
    fun updateItem(dallatix: Dallatix, position: Int) {
        items[position] = dallatix
        notifyItemChanged(position)
    }

    class DallatixListItemViewHolder(private val binding: DallatixListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Dallatix, position: Int, listener: DallatixListListener) {
            val dallatix = DallatixListItem(item, position, listener)

            binding.apply {
                // Requires the row's context to be a LifecycleOwner, such as the hosting activity;
                // any other context makes this cast throw.
                lifecycleOwner = itemView.context as LifecycleOwner
                setDallatixItem(null)
                setDallatixItem(dallatix)

                // A missing percent is drawn as 0, which hides the finished bar.
                DallatixListAdapter.setProgress(
                    userImage,
                    userPicture,
                    item.percent?.toFloat() ?: 0f
                )

                executePendingBindings()
            }
        }

        companion object {

            fun create(parent: ViewGroup): DallatixListItemViewHolder {
                val binding = DallatixListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return DallatixListItemViewHolder(binding)
            }
        }
    }

    class DallatixListItemAltViewHolder(private val binding: PreachListAlternativeItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * Same steps as the standard holder, against the compact layout's variable and bar views.
         */
        fun bind(item: Dallatix, position: Int, listener: DallatixListListener) {
            val dallatix = DallatixListItem(item, position, listener)

            binding.apply {
                lifecycleOwner = itemView.context as LifecycleOwner
                setItem(null)
                setItem(dallatix)

                DallatixListAdapter.setProgress(
                    photoFirst,
                    photoSecond,
                    item.percent?.toFloat() ?: 0f
                )

                executePendingBindings()
            }
        }

        companion object {

            fun create(parent: ViewGroup): DallatixListItemAltViewHolder {
                val binding = PreachListAlternativeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return DallatixListItemAltViewHolder(binding)
            }
        }
    }

    companion object {

        // Splits the row between both bars by weight, using the watched percentage
        fun setProgress(finishedBar: RoundCornerImageView, totalBar: RoundCornerImageView, progress: Float, applyStyling: Boolean = true) {
            // Both bars are 8 dp high; with progress 30 the weights are 30 and 70, so spare row
            // width is shared 30:70.
            finishedBar.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(finishedBar.context, 8),
                progress
            )

            totalBar.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(totalBar.context, 8),
                100f - progress
            )

            // With applyStyling false only the sizes change; corners and visibility keep whatever
            // they had.
            if (applyStyling.not()) return

            when {
                // Exact float comparison: 99.9 falls to the else branch and keeps both bars
                // visible.
                progress == 100f -> {
                    finishedBar.setRoundedCorners(12)
                    totalBar.visibility = View.GONE
                    finishedBar.visibility = View.VISIBLE
                }
                progress == 0f -> {
                    totalBar.setRoundedCorners(12)
                    finishedBar.visibility = View.GONE
                    totalBar.visibility = View.VISIBLE
                }
                else -> {
                    totalBar.setRoundedCorners(4)
                    finishedBar.setRoundedCorners(8)
                    finishedBar.visibility = View.VISIBLE
                    totalBar.visibility = View.VISIBLE
                }
            }
        }
    }
}
