/*
 * Holds one cell member's contact and membership data as an immutable value that Android can pass
 * through a Parcel. writeToParcel writes the eleven fields in a fixed order, and CREATOR reads
 * them back in that same order, so the two must always be changed together.
 */
package br.com.velrerix.domain.model.cell

import android.os.Parcel
import android.os.Parcelable

data class CellMember(
    val id: Long,
    val membershipId: Long,
    val name: String,
    val cellphone: String?,
    val email: String?,
    val photo: String?,
    val hasWhatsApp: Boolean,
    val resourceUri: String,
    val membershipUri: String,
    val acceptedJesus: Boolean,
    val consecutiveAbsentReunions: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CellMember> = object : Parcelable.Creator<CellMember> {
            // Reads each value in the order writeToParcel wrote it. The !! on name, resourceUri
            // and membershipUri throws a NullPointerException if a null string was read there.
            // cellphone, email and photo stay nullable.
            override fun createFromParcel(`in`: Parcel): CellMember {
                return CellMember(
                    id = `in`.readLong(),
                    membershipId = `in`.readLong(),
                    name = `in`.readString()!!,
                    cellphone = `in`.readString(),
                    email = `in`.readString(),
                    photo = `in`.readString(),
                    hasWhatsApp = `in`.readInt() != 0,
                    resourceUri = `in`.readString()!!,
                    membershipUri = `in`.readString()!!,
                    acceptedJesus = `in`.readInt() != 0,
                    consecutiveAbsentReunions = `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<CellMember?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(membershipId)
        dest.writeString(name)
        dest.writeString(cellphone)
        dest.writeString(email)
        dest.writeString(photo)
        // Booleans travel as the ints 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        dest.writeInt((if (hasWhatsApp) 1 else 0))
        dest.writeString(resourceUri)
        dest.writeString(membershipUri)
        dest.writeInt((if (acceptedJesus) 1 else 0))
        dest.writeInt(consecutiveAbsentReunions)
    }
}
