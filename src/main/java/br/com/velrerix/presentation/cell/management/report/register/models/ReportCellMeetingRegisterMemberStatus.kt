/*
 * Defines the two roles a member can be registered under, participant or visitor. Each role
 * carries a lowercase key, a fixed display label and string resource ids for the add screen's
 * toolbar title and confirm button. The value is parcelled as its constant name, so only the
 * parcel write and MemberStatusCreator need to agree.
 */
package br.com.velrerix.presentation.cell.management.report.register.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import br.com.velrerix.Strings

enum class ReportCellMeetingRegisterMemberStatus(
    val realName: String,
    val translatedName: String,
    @StringRes
    val toolbar_title: Int,
    @StringRes
    val confirm_button_text: Int
) : Parcelable {

    PARTICIPANT(
        realName = "participant",
        translatedName = "Participante",
        toolbar_title = Strings.report_cell_meeting_register_add_member_toolbar_title_participant,
        confirm_button_text = Strings.report_cell_meeting_register_add_member_add_button_participant
    ),
    VISITOR(
        realName = "visitor",
        translatedName = "Visitante",
        toolbar_title = Strings.report_cell_meeting_register_add_member_toolbar_title_visitor,
        confirm_button_text = Strings.report_cell_meeting_register_add_member_add_button_visitor
    );

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant name, for example "VISITOR", not realName, so the reader can rebuild it
     * with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCellMeetingRegisterMemberStatus> =
            MemberStatusCreator()
    }

    class MemberStatusCreator :
        Parcelable.Creator<ReportCellMeetingRegisterMemberStatus> {
        override fun createFromParcel(parcel: Parcel): ReportCellMeetingRegisterMemberStatus {
            // Throws if the read string is null or matches no constant name, so a parcel must hold
            // a value written by writeToParcel at this position.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportCellMeetingRegisterMemberStatus?> {
            return arrayOfNulls(size)
        }
    }
}
