/*
 * Shows meeting participants in a RecyclerView. A list delivered through accept replaces the
 * adapter's own list in full, and then every row is redrawn. Each row inflates a data-binding
 * layout and binds one member to it at once.
 */
package report.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.ReportCellMeetingParticipantsItemBinding
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMemberUI

class ReportCellMeetingMemberAdapter : RecyclerView.Adapter<ReportCellMeetingMemberAdapter.MemberViewHolder>(), ResultCallback<List<ReportCellMeetingMemberUI>> {
    private val members = mutableListOf<ReportCellMeetingMemberUI>()

    /**
     * This is the ResultCallback entry point; it delegates to replaceMembers, so both ways of
     * setting data behave alike.
     */
    override fun accept(result: List<ReportCellMeetingMemberUI>) {
        this.replaceMembers(result)
    }

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.bind(members[position])
    }

    /**
     * Copies the entries into the internal list rather than keeping the caller's list, so later
     * adds or removes on data do not reach the adapter. An empty list clears all rows. The full
     * refresh is needed because no per-item diff is computed.
     */
    fun replaceMembers(data: List<ReportCellMeetingMemberUI>) {
        members.clear()
        members.addAll(data)
        notifyDataSetChanged()
    }

    class MemberViewHolder(private val binding: ReportCellMeetingParticipantsItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(member: ReportCellMeetingMemberUI) {
            binding.apply {
                setMember(member)
                // Applies the binding now instead of on the next frame, so the row shows this
                // member before it is measured.
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): MemberViewHolder {
                // attachToParent is false because RecyclerView attaches the view itself.
                return MemberViewHolder(ReportCellMeetingParticipantsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
