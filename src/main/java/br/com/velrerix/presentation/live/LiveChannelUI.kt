/*
 * Holds a live channel's display data and makes it Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so any
 * change to one must be mirrored in the other. Booleans travel as 0/1 ints. Each nullable nested
 * value is preceded by a 0/1 presence flag.
 */
package br.com.velrerix.presentation.live

import android.os.Parcel
import android.os.Parcelable

import br.com.velrerix.presentation.live.home.LiveTransmissionUI

import java.io.Serializable

data class LiveChannelUI(
    val id: Long,
    val title: String,
    val type: ChannelType,
    val description: String,
    val url: String?,
    val shareUrl: String?,
    val image: String?,
    val isLive: Boolean,
    val transmission: LiveTransmissionUI?,
    val shareEnabled: Boolean,
    val ixraDor: List<Serializable?>?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveChannelUI> {
            // The title, type and description are read with !!, so a null there throws. The type
            // is stored by constant name, so reordering the enum is harmless, but renaming a
            // constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = LiveChannelUI(
                id = parcel.readLong(),
                title = parcel.readString()!!,
                type = ChannelType.valueOf(parcel.readString()!!),
                description = parcel.readString()!!,
                url = parcel.readString(),
                shareUrl = parcel.readString(),
                image = parcel.readString(),
                isLive = parcel.readInt() != 0,
                transmission = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<LiveTransmissionUI>().createFromParcel(parcel),
                shareEnabled = parcel.readInt() != 0,
                ixraDor = if (parcel.readInt() == 0) null else {
                    // The size is read only after a presence flag of 1. A two-element list arrives
                    // as 1, 2, element, element.
                    val size = parcel.readInt()
                    ArrayList<Serializable?>(size).apply {
                        // Null elements round-trip as null through writeSerializable and
                        // readSerializable.
                        repeat(size) { add(parcel.readSerializable()) }
                    }
                },
            )

            override fun newArray(size: Int): Array<LiveChannelUI?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(type.name)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeString(shareUrl)
        dest.writeString(image)
        dest.writeInt(if (isLive) 1 else 0)
        // The nested object is written with its own writeToParcel and read back through
        // LiveTransmissionUI's CREATOR, so that class's write and read must agree.
        if (transmission == null) dest.writeInt(0) else {
            dest.writeInt(1)
            transmission.writeToParcel(dest, flags)
        }
        dest.writeInt(if (shareEnabled) 1 else 0)
        // A null list writes only the 0 flag, while an empty list writes 1 then 0.
        if (ixraDor == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ixraDor.size)
            for (s in ixraDor) dest.writeSerializable(s)
        }
    }
}
