/*
 * Carries a list of kid cards plus a string-to-string map between Android components by
 * implementing Parcelable by hand. writeToParcel writes a count and then each card, then a count
 * and then key/value pairs. PrinterUICreator reads them back in exactly that order, so the write
 * and read sides must change together. Equality and hashing cover both properties.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer.ui

import android.os.Parcel
import android.os.Parcelable

import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI

class PrinterUI(
    val cardsUI: List<KidCardUI>,
    val kidAndClassroomResourceUri: Map<String, String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The count comes first so the reader knows how many cards to read and can size its list
        // up front.
        dest.writeInt(cardsUI.size)
        cardsUI.forEach {
            it.writeToParcel(
                dest,
                flags,
            )
        }

        // Each entry takes two strings, key then value, so two entries cost five slots: the count
        // and four strings.
        dest.writeInt(kidAndClassroomResourceUri.size)
        kidAndClassroomResourceUri.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val result =
            other is PrinterUI &&
                cardsUI == other.cardsUI &&
                kidAndClassroomResourceUri == other.kidAndClassroomResourceUri

        return result
    }

    override fun hashCode(): Int {
        var result = cardsUI.hashCode()
        result = 31 * result + kidAndClassroomResourceUri.hashCode()
        return result
    }

    override fun toString(): String {
        return "PrinterUI(cardsUI=$cardsUI, kidAndClassroomResourceUri=$kidAndClassroomResourceUri)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterUI> = PrinterUICreator()
    }

    class PrinterUICreator : Parcelable.Creator<PrinterUI> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): PrinterUI {
            val cardsSize = source.readInt()
            val cardsUI = ArrayList<KidCardUI>(cardsSize)
            for (i in 0 until cardsSize) {
                cardsUI.add(KidCardUI.CREATOR.createFromParcel(source))
            }

            val photoSize = source.readInt()
            // LinkedHashMap keeps the entries in the order they were written, and the nullable
            // types match what readString returns.
            val photoById = LinkedHashMap<String?, String?>(photoSize)
            for (i in 0 until photoSize) {
                // Kotlin evaluates the key's readString before the value's, which matches the
                // write order.
                photoById[source.readString()] = source.readString()
            }

            return PrinterUI(cardsUI, photoById as Map<String, String>)
        }

        override fun newArray(size: Int): Array<PrinterUI?> = arrayOfNulls(size)
    }
}
