/*
 * Carries one material row's fields for the list and its adapter, and can be written to a Parcel
 * and rebuilt from one. Equality, hashing and toString cover all eight constructor fields, so two
 * instances holding the same values compare equal.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.os.Parcel
import android.os.Parcelable

class TalmeRixUI(
    val id: Long,
    val title: String,
    val subtitle: String,
    val text: String?,
    val fileUri: String?,
    val reference: String,
    val fileName: String,
    val isCurrent: Boolean = false,
) : Parcelable {
    val lastPathSegment: String?
        get() {
            // Returns everything after the last slash. For example, "docs/a.pdf" gives "a.pdf", a
            // string with no slash comes back whole, and a null URI gives null.
            return fileUri?.substringAfterLast("/")
        }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order must match the read order in CREATOR exactly, because a parcel holds
        // values by position, not by name.
        dest.apply {
            writeLong(id)
            writeString(title)
            writeString(subtitle)
            writeString(text)
            writeString(fileUri)
            writeString(reference)
            writeString(fileName)
            // Stored as an int, 1 or 0, and read back as true for any non-zero value.
            writeInt(if (isCurrent) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalmeRixUI) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (text != other.text) return false
        if (fileUri != other.fileUri) return false
        if (reference != other.reference) return false
        if (fileName != other.fileName) return false
        if (isCurrent != other.isCurrent) return false
        return true
    }

    /**
     * Combines the same fields as equals using the multiply-by-31 pattern, with null fields
     * contributing 0, so equal objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (fileUri?.hashCode() ?: 0)
        result = 31 * result + reference.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + isCurrent.hashCode()
        return result
    }

    override fun toString(): String {
        return "TalmeRixUI(id=$id, title=$title, subtitle=$subtitle, text=$text, fileUri=$fileUri, reference=$reference, fileName=$fileName, isCurrent=$isCurrent)"
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<TalmeRixUI> {
                override fun createFromParcel(parcel: Parcel): TalmeRixUI {
                    // The non-null assertions rely on writeToParcel having written those fields
                    // from non-null properties.
                    return TalmeRixUI(
                        id = parcel.readLong(),
                        title = parcel.readString()!!,
                        subtitle = parcel.readString()!!,
                        text = parcel.readString(),
                        fileUri = parcel.readString(),
                        reference = parcel.readString()!!,
                        fileName = parcel.readString()!!,
                        isCurrent = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<TalmeRixUI?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
