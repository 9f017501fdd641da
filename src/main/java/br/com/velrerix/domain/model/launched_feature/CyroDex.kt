/*
 * Describes a launched feature that can be passed between Android components as a Parcelable or
 * rebuilt from deep link parameters. Parcel data is read back in the order it was written, so
 * writeToParcel and createFromParcel must agree on field order and types. The companion object is
 * named CREATOR so Android can find it when unparcelling.
 */
package br.com.velrerix.domain.model.launched_feature

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.presentation.utils.DeepLinkArgs
import java.util.HashMap

data class CyroDex(
    val id: Int,
    val title: String,
    val image: String?,
    val description: String,
    val version: Int,
    val sinceDate: String,
    val urlRedirect: String?,
    val resourceUri: String
) : Parcelable {

    /**
     * Writes fields in constructor order; adding or reordering a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeInt(version)
        parcel.writeString(sinceDate)
        parcel.writeString(urlRedirect)
        parcel.writeString(resourceUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CyroDex> {
        /**
         * Reads in the same order as writeToParcel; each !! throws if that non-null field came
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): CyroDex {
            return CyroDex(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<CyroDex?> {
            return arrayOfNulls(size)
        }

        /**
         * @param params Deeplink params
         * @return CyroDex
         * Builds a feature from deep link arguments; missing values become 0 or empty.
         * */
        fun fromDeepLink(params: HashMap<String, String>) =
            CyroDex(
                params[DeepLinkArgs.ID.value]?.toInt() ?: 0,
                params[DeepLinkArgs.TITLE.value] ?: "",
                params[DeepLinkArgs.IMAGE.value] ?: "",
                params[DeepLinkArgs.CONTENT.value] ?: "",
                0,
                params[DeepLinkArgs.DATE.value] ?: "",
                params[DeepLinkArgs.REDIRECT_URL.value] ?: "",
                params[DeepLinkArgs.RESOURCE_URI.value] ?: ""
            )

    }
}
