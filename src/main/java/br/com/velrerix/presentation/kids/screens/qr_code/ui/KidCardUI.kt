/*
 * Carries a kid's check-in card data between screens through a Parcel, with every field nullable.
 */
package br.com.velrerix.presentation.kids.screens.qr_code.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * One kid's card after a check-in or check-out: the kid, the classroom and its hours, and the
 * resource URIs of both. Parcelable so QrCodeUI and PrinterUI can carry the cards.
 */
data class KidCardUI(
    val fullName: String?,
    val photoUrl: String?,
    val initDate: String?,
    val endDate: String?,
    val className: String?,
    val childUri: String?,
    val classUri: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KidCardUI> {
            // Reads the seven strings in constructor order, the same order writeToParcel writes
            // them. Adding or moving a field needs both sides changed together, or values land in
            // the wrong properties.
            override fun createFromParcel(parcel: Parcel) = KidCardUI(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<KidCardUI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, and readString gives that null back, so absent fields survive
        // the trip.
        listOf(fullName, photoUrl, initDate, endDate, className, childUri, classUri).forEach { dest.writeString(it) }
    }
}
