/*
 * Packs a step id and a stage id into a Parcel: writeToParcel writes both longs, and CREATOR
 * rebuilds instances through the private Parcel constructor.
 */
package br.com.velrerix.presentation.journey.screens.my_journey_detail.ui

import android.os.Parcel
import android.os.Parcelable

data class JourneyStepContentData(
    val stepId: Long,
    val stageId: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JourneyStepContentData> =
            object : Parcelable.Creator<JourneyStepContentData> {
                override fun createFromParcel(parcel: Parcel): JourneyStepContentData {
                    return JourneyStepContentData(parcel)
                }

                override fun newArray(size: Int): Array<JourneyStepContentData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Reads in the same order writeToParcel writes, stepId then stageId; reordering either side
     * would swap the two ids.
     */
    private constructor(parcel: Parcel) : this(
        stepId = parcel.readLong(),
        stageId = parcel.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(stepId)
        dest.writeLong(stageId)
    }
}
