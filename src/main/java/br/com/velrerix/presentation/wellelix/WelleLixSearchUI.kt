/*
 * Carries a chosen search result as a Parcelable, so it can be put into a Bundle or an Intent. The
 * fields are written and read back in one fixed order.
 */
package br.com.velrerix.presentation.wellelix

import android.os.Parcel
import android.os.Parcelable

data class WelleLixSearchUI(
    val id: Long,
    val name: String,
    val address: String,
    val isActive: Boolean,
    val resourceURI: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; reordering either side
        // mixes up the fields.
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(address)
        // The Boolean is stored as 1 or 0, and any nonzero int reads back as true.
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(resourceURI)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WelleLixSearchUI> = SearchUICreator()
    }

    class SearchUICreator : Parcelable.Creator<WelleLixSearchUI> {
        override fun createFromParcel(source: Parcel) = WelleLixSearchUI(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<WelleLixSearchUI>(size)
    }
}
