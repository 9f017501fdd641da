/*
 * Describes a journey trail that Android components can pass between each other as a Parcelable.
 * writeToParcel writes the six fields in constructor order, and TrailCreator reads them back in
 * that same sequence, so the two must change together. Equality, hashing and toString all cover
 * every field.
 */
package br.com.velrerix.domain.model.journey

import android.os.Parcel
import android.os.Parcelable

class AvailableJourneyTrail(
    val trailId: Long,
    val name: String,
    val resourceUri: String,
    val image: String?,
    val totalStages: Int,
    val description: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AvailableJourneyTrail) return false

        if (trailId != other.trailId) return false
        if (name != other.name) return false
        if (resourceUri != other.resourceUri) return false
        if (image != other.image) return false
        if (totalStages != other.totalStages) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // This folds the fields with a multiplier of 31, using the same fields that equals
        // compares, so equal trails hash equally; a null image contributes 0.
        var result = trailId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + resourceUri.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + totalStages
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "AvailableJourneyTrail(id=$trailId, name=$name, resourceUri=$resourceUri, " +
                "image=$image, totalStages=$totalStages, description=$description)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(trailId)
        dest.writeString(name)
        dest.writeString(resourceUri)
        // image is the only nullable field. writeString accepts null, and readString returns null
        // for it on the reading side.
        dest.writeString(image)
        dest.writeInt(totalStages)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableJourneyTrail> =
            TrailCreator()
    }

    class TrailCreator : Parcelable.Creator<AvailableJourneyTrail> {
        override fun createFromParcel(parcel: Parcel): AvailableJourneyTrail {
            return AvailableJourneyTrail(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AvailableJourneyTrail?> {
            return arrayOfNulls(size)
        }
    }
}
