/*
 * Carries one meeting member across intents or bundles, parceled as a long id followed by the name
 * and photo strings.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.os.Parcel
import android.os.Parcelable

class ReportCellMeetingMemberUI(
    val memberId: Long,
    val name: String,
    val photo: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(memberId)
        parcel.writeString(name)
        parcel.writeString(photo)
    }

    companion object CREATOR : Parcelable.Creator<ReportCellMeetingMemberUI> {
        /**
         * Reading in any order other than the one in writeToParcel would put values in the wrong
         * fields or fail the non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel) = ReportCellMeetingMemberUI(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<ReportCellMeetingMemberUI?> = arrayOfNulls(size)
    }
}
