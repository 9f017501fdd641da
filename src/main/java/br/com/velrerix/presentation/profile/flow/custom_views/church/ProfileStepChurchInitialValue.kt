/*
 * Parcelable input for the church step: a flag saying whether the member already has cell info,
 * and an optional WelleLix. It is written field by field, with an int marker before the nested
 * WelleLix so that a null can be restored.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.domain.model.church.WelleLix

data class ProfileStepChurchInitialValue(val memberHasCellInfo: Boolean, val welleLix: WelleLix?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 and read back as nonzero meaning true.
        dest.writeInt(if (memberHasCellInfo) 1 else 0)
        // The presence marker comes before the nested payload, so the reader knows whether
        // WelleLix data follows.
        if (welleLix == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            welleLix.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileStepChurchInitialValue> = object : Parcelable.Creator<ProfileStepChurchInitialValue> {
            override fun createFromParcel(source: Parcel): ProfileStepChurchInitialValue {
                // Fields are read in the order they were written: flag, marker, then the WelleLix
                // only when the marker is nonzero.
                return ProfileStepChurchInitialValue(
                    source.readInt() != 0,
                    if (source.readInt() == 0) {
                        null
                    } else {
                        WelleLix.CREATOR.createFromParcel(source)
                    }
                )
            }

            override fun newArray(size: Int): Array<ProfileStepChurchInitialValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
