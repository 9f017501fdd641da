/*
 * Holds one profile section's flow (title, progress, ordered steps and navigation counters) and
 * carries it between Android components as a Parcelable. A Parcel stores no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each step is written inline by ProfileStep.writeToParcel and rebuilt with ProfileStep.CREATOR,
 * so the step format follows ProfileStep's own pairing.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

/**
 * The image and finalDialogText defaults are string templates over section, so section "basic"
 * gives "ic_profile_option_basic", and a null section puts the text "null" in the string.
 * Unparceling always passes stored values, so these defaults apply only when the class is
 * constructed directly.
 */
data class ProfileFlow(
    val title: String?,
    val progress: Float,
    val section: String?,
    val image: String? = "ic_profile_option_$section",
    val finalDialogText: String? = "profile_basic_info_finish_dialog_${section}_description",
    var steps: List<ProfileStep>?,
    var nextType: String?,
    var position: Int = 0,
    var totalSections: Int = 0,
    var totalProgress: Float = 0f,
) : Parcelable {
    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeFloat(progress)
        dest.writeString(section)
        dest.writeString(image)
        dest.writeString(finalDialogText)
        // The list is prefixed with a presence flag (0 = null, 1 = present) and its size
        val stepList = this.steps
        if (stepList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stepList.size)
            for (step in stepList) {
                // Steps carry no type tag, so the reader must know to use ProfileStep.CREATOR for
                // each one.
                step.writeToParcel(dest, flags)
            }
        }
        dest.writeString(nextType)
        dest.writeInt(position)
        dest.writeInt(totalSections)
        dest.writeFloat(totalProgress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileFlow> =
            object : Parcelable.Creator<ProfileFlow> {
                override fun createFromParcel(parcel: Parcel): ProfileFlow =
                    ProfileFlow(
                        title = parcel.readString(),
                        progress = parcel.readFloat(),
                        section = parcel.readString(),
                        image = parcel.readString(),
                        finalDialogText = parcel.readString(),
                        steps = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            // The list is pre-sized to the stored count, and exactly that many
                            // steps are read. If the count differs from what was written, every
                            // later field is read from the wrong offset.
                            ArrayList<ProfileStep>(size).apply {
                                repeat(size) { add(ProfileStep.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        nextType = parcel.readString(),
                        position = parcel.readInt(),
                        totalSections = parcel.readInt(),
                        totalProgress = parcel.readFloat(),
                    )

                // Filled with nulls; Android fills the slots when it unparcels arrays.
                override fun newArray(size: Int): Array<ProfileFlow?> = arrayOfNulls(size)
            }
    }
}
