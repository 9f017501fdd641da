/*
 * Carries a meeting's material as four strings across intents or bundles, written to and read from
 * a Parcel in one fixed order.
 */
package br.com.velrerix.presentation.cell.management.report.list

import android.os.Parcel
import android.os.Parcelable

class ReportCellMeetingMaterialUI(
    val name: String,
    val url: String,
    val theme: String,
    val resourceUri: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(theme)
        parcel.writeString(resourceUri)
    }

    /**
     * Reads must follow the order used in writeToParcel. The non-null assertions hold because
     * every field was written from a non-null String.
     */
    companion object CREATOR : Parcelable.Creator<ReportCellMeetingMaterialUI> {
        override fun createFromParcel(parcel: Parcel) = ReportCellMeetingMaterialUI(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<ReportCellMeetingMaterialUI?> = arrayOfNulls(size)
    }
}
