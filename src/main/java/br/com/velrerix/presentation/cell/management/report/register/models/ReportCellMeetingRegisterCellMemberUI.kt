/*
 * Wraps a CellMember with the register screen's selection, status and accepted flags, and derives
 * from them the text colour and the popup menu to show for that member. The flags are mutable, so
 * the same instance changes as the user acts on it. writeToParcel and CellMemberCreator must agree
 * on field order: member, selected, status, accepted.
 */
package br.com.velrerix.presentation.cell.management.report.register.models

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.ColorResources
import br.com.velrerix.MenuIds
import br.com.velrerix.domain.model.cell.CellMember

class ReportCellMeetingRegisterCellMemberUI(
    val cellMember: CellMember,
    var selected: Boolean = false,
    val status: ReportCellMeetingRegisterMemberStatus,
    var accepted: Boolean = false,
) : Parcelable {

    /**
     * True when either the local accepted flag or the member's own acceptedJesus field is set, so
     * clearing accepted does not affect members whose acceptedJesus is already true.
     */
    fun isAcceptedOrMember(): Boolean {
        return accepted || cellMember.acceptedJesus
    }

    /**
     * Reads only cellMember.acceptedJesus and ignores the local accepted flag.
     */
    fun getTextColorRes(): Int {
        return if (cellMember.acceptedJesus) ColorResources.on_background else ColorResources.secondary
    }

    /**
     * Picks one of four menus. For example, a VISITOR whose accepted is true gets the visitor
     * remove menu, and a PARTICIPANT with both flags false gets the plain participant menu.
     */
    fun getMenuRes(): Int {
        return if (isAcceptedOrMember()) {
            if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) MenuIds.menu_report_cell_meeting_register_cellmembership_participant_remove
            else MenuIds.menu_report_cell_meeting_register_cellmembership_visitor_remove
        } else {
            if (status == ReportCellMeetingRegisterMemberStatus.PARTICIPANT) MenuIds.menu_report_cell_meeting_register_cellmembership_participant
            else MenuIds.menu_report_cell_meeting_register_cellmembership_visitor
        }
    }

    fun clearAccepted() {
        accepted = false
    }

    /**
     * Returns true only when consecutiveAbsentReunions is 1 or more; zero or a negative count
     * gives false.
     */
    fun hasEnrollments() = cellMember.consecutiveAbsentReunions > 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0, and the order here must match createFromParcel exactly, or
     * later fields are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            cellMember.writeToParcel(this, flags)
            writeInt(if (selected) 1 else 0)
            status.writeToParcel(this, flags)
            writeInt(if (accepted) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingRegisterCellMemberUI> =
            CellMemberCreator()
    }

    class CellMemberCreator :
        Parcelable.Creator<ReportCellMeetingRegisterCellMemberUI> {
        /**
         * Reads the fields back in the order writeToParcel wrote them, and any nonzero int counts
         * as true.
         */
        override fun createFromParcel(parcel: Parcel): ReportCellMeetingRegisterCellMemberUI {
            return ReportCellMeetingRegisterCellMemberUI(
                CellMember.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                ReportCellMeetingRegisterMemberStatus.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ReportCellMeetingRegisterCellMemberUI?> {
            return arrayOfNulls(size)
        }
    }
}
