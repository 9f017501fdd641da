/*
 * Describes one step of a profile flow: its field, type and texts, optional links, a checkbox and
 * a warning, argument entries, visibility flags and an untyped value. It turns into and back from
 * a Parcel in a fixed field order. Nested objects are written through their own writeToParcel
 * behind a 0/1 presence flag. They are read back through the CREATOR that parcelableCreator finds,
 * or through ProfileStepArg.CREATOR for the argument list. Any change to the write order must be
 * made in createFromParcel too.
 */
package br.com.velrerix.domain.model.profile

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Non-null String fields here are read back with !!, so they must never reach the parcel as null.
 */
data class ProfileStep(
    val field: String,
    val type: String,
    var title: String,
    val secondTitle: String?,
    val description: String?,
    val subtitle: String?,
    val name: String,
    val optional: Boolean,
    val relationship: ProfileStepRelationship?,
    val deepLinkKey: String?,
    val deepLinkAction: String?,
    val deepLinkJump: String?,
    val checkbox: ProfileStepCheckbox?,
    val warning: ProfileStepWarning?,
    val completeInformation: Boolean,
    val args: List<ProfileStepArg>?,
    val viewable: Boolean,
    val editable: Boolean,
    val value: Any?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(secondTitle)
        dest.writeString(description)
        dest.writeString(subtitle)
        dest.writeString(name)
        // A Parcel has no boolean slot in this scheme, so each Boolean is written as 1 or 0 and
        // read back as any non-zero value meaning true.
        dest.writeInt(if (optional) 1 else 0)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val relationship = this.relationship
        if (relationship == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The relationship is written without a class name, so the reader must already know
            // its type, which is why createFromParcel names it explicitly.
            relationship.writeToParcel(dest, flags)
        }
        dest.writeString(deepLinkKey)
        dest.writeString(deepLinkAction)
        dest.writeString(deepLinkJump)
        val checkbox = this.checkbox
        if (checkbox == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            checkbox.writeToParcel(dest, flags)
        }
        val warning = this.warning
        if (warning == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            warning.writeToParcel(dest, flags)
        }
        dest.writeInt(if (completeInformation) 1 else 0)
        val argList = this.args
        if (argList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(argList.size)
            for (arg in argList) {
                arg.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (viewable) 1 else 0)
        dest.writeInt(if (editable) 1 else 0)
        // writeValue puts a type tag before the data so readValue can rebuild it. The value must
        // be a type that Parcel.writeValue supports, such as a String, a number, a List or a
        // Parcelable; any other type makes writeValue throw a RuntimeException.
        dest.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileStep> =
            object : Parcelable.Creator<ProfileStep> {
                override fun createFromParcel(parcel: Parcel): ProfileStep =
                    ProfileStep(
                        field = parcel.readString()!!,
                        type = parcel.readString()!!,
                        title = parcel.readString()!!,
                        secondTitle = parcel.readString(),
                        description = parcel.readString(),
                        subtitle = parcel.readString(),
                        name = parcel.readString()!!,
                        optional = parcel.readInt() != 0,
                        relationship = if (parcel.readInt() == 0) {
                            null
                        } else {
                            // parcelableCreator looks up the CREATOR of the given type.
                            parcelableCreator<ProfileStepRelationship>().createFromParcel(parcel)
                        },
                        deepLinkKey = parcel.readString(),
                        deepLinkAction = parcel.readString(),
                        deepLinkJump = parcel.readString(),
                        checkbox = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<ProfileStepCheckbox>().createFromParcel(parcel)
                        },
                        warning = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcelableCreator<ProfileStepWarning>().createFromParcel(parcel)
                        },
                        completeInformation = parcel.readInt() != 0,
                        args = if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            // The count is read after the presence flag, matching the write order
                            // of flag, size, then each arg. A count of 0 gives an empty list
                            // rather than null.
                            ArrayList<ProfileStepArg>(size).apply {
                                repeat(size) { add(ProfileStepArg.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        viewable = parcel.readInt() != 0,
                        editable = parcel.readInt() != 0,
                        value = parcel.readValue(ProfileStep::class.java.classLoader),
                    )

                override fun newArray(size: Int): Array<ProfileStep?> = arrayOfNulls(size)
            }
    }
}
