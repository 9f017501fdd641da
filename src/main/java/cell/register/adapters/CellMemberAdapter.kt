/*
 * Shows cell members as RecyclerView rows, each with a popup menu whose items call back into
 * CellMemberActions and an info area that flips the row's checkbox when tapped. Lists arrive
 * through accept or setMembers, and each call replaces the whole backing list and redraws every
 * row. Each bind hands the view holder the row's member, its adapter position and the shared
 * actions object.
 */
package cell.register.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import br.com.velrerix.ViewIds
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import app.databinding.ReportCellMeetingParticipantsVisitorsItemBinding
import belbevan.CellMemberActions

class CellMemberAdapter(
    private val actions: CellMemberActions,
    private val memberStatus: ReportCellMeetingRegisterMemberStatus
) : RecyclerView.Adapter<CellMemberAdapter.CellMemberViewHolder>(), ResultCallback<List<ReportCellMeetingRegisterCellMemberUI>> {
    /**
     * The adapter's own copy of the rows, so later changes to a list passed in reach the screen
     * only through another setMembers call.
     */
    private val members: ArrayList<ReportCellMeetingRegisterCellMemberUI> = ArrayList()

    override fun getItemCount(): Int = members.size

    override fun onBindViewHolder(holder: CellMemberViewHolder, position: Int) {
        // The row's listeners capture this position. Every list change redraws all rows, so it
        // stays equal to the member's index in members.
        holder.bind(members[position], position, actions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellMemberViewHolder {
        return CellMemberViewHolder.create(parent)
    }

    override fun accept(t: List<ReportCellMeetingRegisterCellMemberUI>) {
        setMembers(t)
    }

    /**
     * Copies data instead of keeping the caller's list; an empty list clears every row.
     */
    fun setMembers(data: List<ReportCellMeetingRegisterCellMemberUI>) {
        members.clear()
        members.addAll(data)
        notifyDataSetChanged()
    }

    class CellMemberViewHolder(private val binding: ReportCellMeetingParticipantsVisitorsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): CellMemberViewHolder {
                val binding = ReportCellMeetingParticipantsVisitorsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return CellMemberViewHolder(binding)
            }
        }

        @SuppressLint("RestrictedApi")
        fun bind(member: ReportCellMeetingRegisterCellMemberUI, position: Int, actions: CellMemberActions) {
            binding.setViewModel(member)
            val context = binding.root.context

            binding.moreButton.setOnClickListener {
                onMenuClicked(context, member, position, actions, it)
            }

            binding.infoLayout.setOnClickListener {
                toggleCheckbox(it)
            }
        }

        private fun onMenuClicked(context: Context, member: ReportCellMeetingRegisterCellMemberUI, position: Int, actions: CellMemberActions, view: View) {
            showMemberMenu(context, view, member, position, actions)
        }

        private fun toggleCheckbox(view: View) {
            // Changes only the checkbox view; nothing in this adapter records the new state.
            binding.selectCheckBox.isChecked = !binding.selectCheckBox.isChecked
        }

        @SuppressLint("RestrictedApi")
        private fun showMemberMenu(context: Context, view: View, member: ReportCellMeetingRegisterCellMemberUI, position: Int, actions: CellMemberActions) {
            // The menu resource comes from the member, so rows can offer different items; clicks
            // reach onMenuItemClick with the member and position captured at bind time.
            val popup = PopupMenu(context, view)
            popup.menuInflater.inflate(member.getMenuRes(), popup.menu)
            popup.setOnMenuItemClickListener { item ->
                onMenuItemClick(actions, member, position, item)
            }
            // The menu is shown through MenuPopupHelper instead of popup.show() so that
            // setForceShowIcon can display item icons; this is restricted API, hence the
            // SuppressLint.
            val menuHelper = MenuPopupHelper(
                context, popup.menu as MenuBuilder,
                view
            )
            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }

        private fun onMenuItemClick(
            actions: CellMemberActions,
            member: ReportCellMeetingRegisterCellMemberUI,
            position: Int,
            item: MenuItem
        ) : Boolean {
            // Only the remove item returns true to mark the click as handled. The accept item runs
            // its action and then reaches return false, as any other id does.
            when(item.itemId) {
                ViewIds.report_cell_meeting_register_cellmembership_remove_btn -> {
                    actions.onRemoveMember(member, position)
                    return true
                }

                ViewIds.report_cell_meeting_register_cellmembership_accept_jesus_btn -> {
                    actions.onAcceptJesus(member, position)
                }
            }

            return false
        }
    }
}
