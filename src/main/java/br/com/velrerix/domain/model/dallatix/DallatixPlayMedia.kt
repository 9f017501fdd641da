/*
 * Lists three playable media kinds, each with a lowercase title, and parcels a value by its
 * constant name.
 */
package br.com.velrerix.domain.model.dallatix

import android.os.Parcel
import android.os.Parcelable

enum class DallatixPlayMedia(val title: String) : Parcelable {
    AUDIO("audio"),
    VIDEO("video"),
    TEXT("text");

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DallatixPlayMedia> {
            // valueOf needs the exact constant name, such as AUDIO, and throws on any other
            // string; the !! throws if none was written.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DallatixPlayMedia>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes name rather than title, so valueOf can restore it.
        parcel.writeString(name)
    }

    override fun describeContents() = 0
}
