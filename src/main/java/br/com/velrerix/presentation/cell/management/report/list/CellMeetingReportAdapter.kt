/*
 * Shows a paged list of cell meeting rows in a RecyclerView on top of PagedAdapter, which asks
 * this class for the content count, holder creation and binding. updatePage loads pages of
 * ReportCellMeetingUI into the items list, replacing the list for a first page and appending for a
 * later one. removeItem and updateItem edit single rows in place. Each row's holder picks which
 * buttons and banners to show from the meeting's date and its canceled and reported flags, and
 * routes taps to the three callbacks given to the constructor. The callbacks receive the meeting
 * and the row position captured when that row was last bound.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.velrerix.R
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.makeInvisible
import br.com.velrerix.presentation.base.extensions.show

import callback.ActionCallback

import app.databinding.ReportCellMeetingItemBinding

import java.util.Calendar

import c9.PageMeta
import c9.PagedList

import util.DrawableTintHelper

/** A meeting row's action: the meeting and its position in the list. */
typealias ComposableContent = (ReportCellMeetingUI, Int) -> Unit

/**
 * The three row callbacks are handed unchanged to every holder this adapter creates, and the retry
 * callback goes to the base adapter.
 */
class CellMeetingReportAdapter(
    val onMeetingReportClick: ComposableContent,
    val onMeetingCancelClick: ComposableContent,
    val onMeetingRegisterReportClick: ComposableContent,
    onRetryClickListener: ActionCallback
) : PagedAdapter(onRetryClickListener) {
    /**
     * Rows backing the content; every change to this list is followed by a notify call so the
     * RecyclerView stays in step with it.
     */
    private val items = mutableListOf<ReportCellMeetingUI>()
    /**
     * Paging metadata of the last page received; its offset decides between replacing and
     * appending, and clearItems resets it to null.
     */
    private var pageInfo: PageMeta? = null

    override fun getContentCount(): Int = items.size

    override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because content holders are created by createContentViewHolder below.
        bindItem(holder as ReportCellMeetingViewHolder, position)
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): ReportCellMeetingViewHolder {
        return ReportCellMeetingViewHolder.create(parent, onMeetingReportClick, onMeetingCancelClick, onMeetingRegisterReportClick)
    }

    /**
     * Example: with 20 items loaded, a page with offset 20 and 10 items appends rows 20 to 29 with
     * a range insert. A page with offset 0 replaces the whole list, and a page with offset 0 and
     * no items empties it.
     */
    fun updatePage(pageCellMeetings: PagedList<ReportCellMeetingUI>) {
        // The footer is hidden for every incoming page, including those that end at an early
        // return.
        hideFooter()
        if (pageCellMeetings != null) {
            // If meta is null, both checks below act as if the offset were 0, so the page replaces
            // the list.
            pageInfo = pageCellMeetings.meta
            // An empty first page clears the list; an empty following page keeps the loaded items.
            if (pageCellMeetings.items.isEmpty() && (pageInfo?.offset ?: 0L) == 0L) {
                items.clear()
                notifyDataSetChanged()
                return
            }
            // A non-zero offset means a following page: append instead of replacing
            pageInfo?.let { pageInfo ->
                if (pageInfo.offset != 0L) {
                    val currentMinPosition = items.size
                    items.addAll(pageCellMeetings.items)
                    // The second argument is a count: the size of the appended page.
                    notifyItemRangeInserted(currentMinPosition, pageCellMeetings.items.size)
                    return
                }
            }
            // Reached for an offset of 0 or missing metadata: the page replaces whatever was
            // loaded.
            items.clear()
            items.addAll(pageCellMeetings.items)
            notifyDataSetChanged()
        } else {
            items.clear()
            pageInfo = null
            notifyDataSetChanged()
        }
    }

    /**
     * Resets both the rows and the paging metadata, so the next page given to updatePage is judged
     * only by its own offset.
     */
    fun clearItems() {
        pageInfo = null
        items.clear()
        notifyDataSetChanged()
    }

    fun bindItem(holder: ReportCellMeetingViewHolder, position: Int) {
        // The position must be a valid index into items, otherwise this lookup throws
        // IndexOutOfBoundsException.
        val item = items[position]
        holder.bind(item, position)
    }

    fun removeItem(position: Int) {
        // Out-of-range positions, such as a stale one from a callback, are ignored.
        if (position >= 0 && position < items.size) {
            items.removeAt(position)
            notifyItemRemoved(position)
            // Rows after the removed one shift down by one, so they are marked changed and rebind
            // with their new positions, which their click callbacks capture.
            notifyItemRangeChanged(position, items.size)
        }
    }

    /**
     * Replaces one row and rebinds only that row; out-of-range positions are ignored.
     */
    fun updateItem(reportCellMeetingUI: ReportCellMeetingUI, position: Int) {
        if (position >= 0 && position < items.size) {
            items[position] = reportCellMeetingUI
            notifyItemChanged(position)
        }
    }

    class ReportCellMeetingViewHolder(
        private val binding: ReportCellMeetingItemBinding,
        private val onMeetingReportClick: ComposableContent,
        private val onMeetingCancelClick: ComposableContent,
        private val onMeetingRegisterReportClick: ComposableContent
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so every branch below sets the main action, more action, see
         * button, empty text and canceled group, plus the root's click handling, leaving nothing
         * from a previously bound meeting.
         */
        fun bind(reportCellMeetingUI: ReportCellMeetingUI, position: Int) {
            val context = binding.root.context

            binding.let { binding ->
                binding.txtAvatar.text = reportCellMeetingUI.dayOfMonthText
                binding.txtTitle.text = reportCellMeetingUI.weekDayText
                binding.txtSubtitle.text = reportCellMeetingUI.hintText
                // The meeting's color is a resource id, resolved here for the status strip and
                // passed as is to tint the avatar circle.
                val color = ContextCompat.getColor(context, reportCellMeetingUI.color)
                binding.viewStatusColor.setBackgroundColor(color)
                binding.txtAvatar.background = DrawableTintHelper.getTintedDrawable(context, R.drawable.bg_circle_secondary, reportCellMeetingUI.color)
                // The more button opens the row menu, whose only handled entry cancels the
                // meeting.
                binding.btnMoreAction.setOnClickListener { view ->
                    showItemMenu(context, view, reportCellMeetingUI, position)
                }
                binding.btnMainAction.setOnClickListener {
                    onMeetingRegisterReportClick(reportCellMeetingUI, position)
                }

                // A meeting later than now that is not canceled: it cannot be reported yet, so
                // only the menu and the empty text show, and the row itself takes no taps.
                if (reportCellMeetingUI.date.after(Calendar.getInstance()) && !reportCellMeetingUI.isCanceled) {
                    hide(binding.btnMainAction)
                    hide(binding.grpCellMeetingCanceled)
                    show(binding.btnMoreAction)
                    hide(binding.btnSeeCellMeeting)
                    show(binding.txtCellMeetingEmpty)
                    binding.root.setOnClickListener(null)
                    binding.root.isClickable = false

                    // A future meeting that already has a report swaps the menu and empty text for
                    // the see button, but the row stays unclickable.
                    if (reportCellMeetingUI.isReported) {
                        hide(binding.btnMoreAction)
                        show(binding.btnSeeCellMeeting)
                        hide(binding.txtCellMeetingEmpty)
                        hide(binding.grpCellMeetingCanceled)
                    }
                } else if (reportCellMeetingUI.isCanceled) {
                    // Canceled meetings, past or future: the canceled banner shows, and tapping
                    // the row opens its report through onMeetingReportClick.
                    hide(binding.btnMainAction)
                    show(binding.grpCellMeetingCanceled)
                    show(binding.imgCellMeetingCanceled)
                    show(binding.txtCellMeetingCanceled)
                    makeInvisible(binding.btnMoreAction)
                    hide(binding.btnSeeCellMeeting)
                    hide(binding.txtCellMeetingEmpty)

                    binding.root.setOnClickListener { view ->
                        onMeetingReportClick(reportCellMeetingUI, position)
                    }
                    binding.root.isClickable = true
                } else {
                    // Meetings at or before now that are not canceled: the row depends on whether
                    // a report exists.
                    hide(binding.grpCellMeetingCanceled)
                    hide(binding.txtCellMeetingEmpty)

                    // Reported: the row and the see button lead to the report. Not reported: the
                    // main action registers one and the menu allows canceling.
                    if (reportCellMeetingUI.isReported) {
                        binding.root.setOnClickListener { view ->
                            onMeetingReportClick(reportCellMeetingUI, position)
                        }
                        binding.root.isClickable = true

                        hide(binding.btnMoreAction)
                        hide(binding.btnMainAction)
                        show(binding.btnSeeCellMeeting)
                    } else {
                        binding.root.setOnClickListener(null)
                        binding.root.isClickable = false

                        show(binding.btnMoreAction)
                        show(binding.btnMainAction)
                        hide(binding.btnSeeCellMeeting)
                    }
                }

                // Applies the new values to the views right away instead of on the next frame, so
                // the row is drawn with this meeting's data.
                binding.executePendingBindings()
            }
        }

        /**
         * The PopupMenu inflates the menu and holds the click listener, but the menu is shown
         * through MenuPopupHelper on the same menu so that its icons are forced visible.
         */
        private fun showItemMenu(context: Context, view: View, ui: ReportCellMeetingUI, position: Int) {
            val popup = PopupMenu(context, view)
            popup
                .menuInflater
                .inflate(R.menu.menu_report_cell_meeting_item, popup.menu)

            // Returning true marks the cancel entry as handled; other entries return false.
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.report_cell_meeting_item_cancel_btn) {
                    onMeetingCancelClick(ui, position)
                    true
                } else {
                    false
                }
            }

            val menu = popup.menu as MenuBuilder
            val menuHelper = MenuPopupHelper(context, menu, view)
            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }

        companion object {
            fun create(
                parent: ViewGroup,
                onMeetingReportClick: ComposableContent,
                onMeetingCancelClick: ComposableContent,
                onMeetingRegisterReportClick: ComposableContent
            ): ReportCellMeetingViewHolder {
                // Inflated against the parent for its layout params but not attached, since the
                // RecyclerView attaches holder views itself.
                val binding = ReportCellMeetingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ReportCellMeetingViewHolder(binding, onMeetingReportClick, onMeetingCancelClick, onMeetingRegisterReportClick)
            }
        }
    }
}
