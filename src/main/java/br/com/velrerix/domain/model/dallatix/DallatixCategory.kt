/*
 * Carries a category id and title between Android components via Parcel, with a CREATOR that reads
 * fields in exactly the order writeToParcel writes them.
 */
package br.com.velrerix.domain.model.dallatix

import android.os.Parcel
import android.os.Parcelable

data class DallatixCategory(val id: Int?, val title: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DallatixCategory> {
            // Reads the presence flag first, then the id only when the flag is nonzero, then the
            // title; a flag of 0 yields a null id.
            override fun createFromParcel(parcel: Parcel) =
                DallatixCategory(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<DallatixCategory>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A presence flag precedes the nullable id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(title)
    }

    override fun describeContents() = 0
}
