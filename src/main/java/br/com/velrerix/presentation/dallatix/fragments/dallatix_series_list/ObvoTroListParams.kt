/*
 * Describes which ObvoTro list to show: a list type and, for category lists, a category, with
 * boolean getters that compare the type. It is passed through a Parcel as the type's enum name,
 * then an int flag, then the category only when the flag is 1. createFromParcel reads the fields
 * back in the same order, so both methods must change together.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import android.os.Parcel
import android.os.Parcelable
import br.com.velrerix.domain.model.dallatix.DallatixCategory

class ObvoTroListParams(
    val type: ObvoTroListType,
    val category: DallatixCategory? = null
) : Parcelable {
    /**
     * This is true only when the type is CATEGORY and a category is present.
     */
    val isCategory: Boolean
        get() = type == ObvoTroListType.CATEGORY && category != null

    val isSmallGroupSelection: Boolean
        get() = type == ObvoTroListType.SMALL_GROUP_SELECTION

    val isSearch: Boolean
        get() = type == ObvoTroListType.SEARCH

    val isNotSearch: Boolean
        get() = type != ObvoTroListType.SEARCH

    val isNotSmallGroupSelection: Boolean
        get() = type != ObvoTroListType.SMALL_GROUP_SELECTION

    val isSearchType: Boolean
        get() = type == ObvoTroListType.SEARCH

    val isMostPopular: Boolean
        get() = type == ObvoTroListType.MOST_POPULAR

    val isRecentAdded: Boolean
        get() = type == ObvoTroListType.RECENT_ADDED

    val isRecentPlayed: Boolean
        get() = type == ObvoTroListType.RECENT_PLAYED

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is stored by name. On reading, an unknown name makes valueOf throw
        // IllegalArgumentException, and a null string fails at the !! operator.
        dest.writeString(type.name)

        category?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class ParamsCreator : Parcelable.Creator<ObvoTroListParams> {
        override fun createFromParcel(source: Parcel): ObvoTroListParams = source.run {
            ObvoTroListParams(
                type = ObvoTroListType.valueOf(readString()!!),
                category = if (readInt() == 0) {
                    null
                } else {
                    DallatixCategory.CREATOR.createFromParcel(source)
                },
            )
        }

        override fun newArray(size: Int): Array<ObvoTroListParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObvoTroListParams> = ParamsCreator()
    }

}
