/*
 * Carries the texts and kid cards shown on the QR code screen and flattens them into an Android
 * Parcel so they can pass between components. writeToParcel and createFromParcel must handle the
 * fields in exactly the same order. The card list is written as its count, followed by each card's
 * own parcel data.
 */
package br.com.velrerix.presentation.kids.screens.qr_code.ui

import android.os.Parcel
import android.os.Parcelable

data class QrCodeUI(
    val code: String = "",
    val cardsUI: List<KidCardUI> = emptyList(),
    val title: String = "",
    val subtitle: String = "",
    val qrCodeTitle: String = "",
    val dialogTitle: String = "",
    val dialogText: String = "",
    val toolbarTitle: String = "",
    val isCheckIn: Boolean = true
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QrCodeUI> {
            override fun createFromParcel(parcel: Parcel): QrCodeUI {
                // Every field is a non-null String, so each string slot was written non-null and
                // the !! reads hold for parcels made by writeToParcel.
                return QrCodeUI(
                    parcel.readString()!!,
                    MutableList(parcel.readInt()) { KidCardUI.CREATOR.createFromParcel(parcel) },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<QrCodeUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // The size goes first so the reader knows how many cards to rebuild before it reads the
        // strings that follow.
        dest.writeInt(cardsUI.size)
        cardsUI.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(qrCodeTitle)
        dest.writeString(dialogTitle)
        dest.writeString(dialogText)
        dest.writeString(toolbarTitle)
        dest.writeInt(if (isCheckIn) 1 else 0)
    }
}
