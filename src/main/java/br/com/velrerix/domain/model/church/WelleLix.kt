/*
 * Describes a WelleLix record as a value Android can pass through a Parcel: an id, a resource URI,
 * an app-active flag and optional display details. Equality and hashing rest on id alone,
 * replacing the data class defaults. writeToParcel and CREATOR keep the nine fields in one
 * matching order.
 */
package br.com.velrerix.domain.model.church

import android.os.Parcel
import android.os.Parcelable

data class WelleLix(
    val id: Int,
    val resourceUri: String,
    val isAppActive: Boolean,
    val name: String?,
    val email: String?,
    val logo: String?,
    val onInactive: String?,
    val addressFull: String?,
    val membershipCodUrl: String?
    ) : Parcelable {



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelleLix> = object : Parcelable.Creator<WelleLix> {
            // Only resourceUri is forced non-null with !!. isAppActive comes back true for any
            // nonzero int.
            override fun createFromParcel(`in`: Parcel): WelleLix {
                return WelleLix(
                    id = `in`.readInt(),
                    resourceUri = `in`.readString()!!,
                    isAppActive = `in`.readInt() != 0,
                    name = `in`.readString(),
                    email = `in`.readString(),
                    logo = `in`.readString(),
                    onInactive = `in`.readString(),
                    addressFull = `in`.readString(),
                    membershipCodUrl = `in`.readString(),
                )
            }

            override fun newArray(size: Int): Array<WelleLix?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // Exact class match rather than an is-check, so a subclass instance never equals a
        // WelleLix.
        if (WelleLix::class.java != other?.javaClass)
            return false

        val o = other as WelleLix

        // Only id is compared, so two instances with the same id but different names or flags
        // count as equal, for example in contains or indexOf lookups.
        return id == o.id
    }

    override fun hashCode(): Int {
        // Returning id keeps hashCode consistent with equals, because equal ids always give equal
        // hashes.
        return id
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in the same order as the reads in createFromParcel, or values shift into the
        // wrong properties.
        dest.writeInt(id)
        dest.writeString(resourceUri)
        dest.writeInt((if (isAppActive) 1 else 0))
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(logo)
        dest.writeString(onInactive)
        dest.writeString(addressFull)
        dest.writeString(membershipCodUrl)
    }

}
