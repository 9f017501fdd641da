/*
 * Holds one argument entry of a profile step, with a type, a title, an untyped value and an
 * optional link action. It is written and read in a fixed order by writeToParcel and CREATOR.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileStepArg(
    val type: String,
    val title: String,
    val value: Any?,
    val deepLinkAction: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        // The value goes through writeValue and readValue, so it must be a type Parcel supports.
        dest.writeValue(value)
        dest.writeString(deepLinkAction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileStepArg> =
            object : Parcelable.Creator<ProfileStepArg> {
                override fun createFromParcel(parcel: Parcel): ProfileStepArg =
                    ProfileStepArg(
                        type = parcel.readString()!!,
                        title = parcel.readString()!!,
                        value = parcel.readValue(ProfileStepArg::class.java.classLoader),
                        deepLinkAction = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<ProfileStepArg?> = arrayOfNulls(size)
            }
    }
}
