/*
 * Parcelable argument bundle that describes which list to show: a list type plus optional ids and
 * size. Every boolean getter is derived from type alone. Each is marked @IgnoredOnParcel, so only
 * the constructor values are written to the parcel. Some getters give identical answers:
 * isRelatedList matches isRelatedOrSeriesList, and isPreachesInsideSeries, isSeriesPreaches and
 * isSeriesDallatixList all match each other.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.os.Parcelable
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType.HOME_PREACHES
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType.PREACHES_INSIDE_SERIES
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType.RELATED_LIST
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.DallatixListType.RELATED_LIST_INSIDE_SERIES
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class DallatixListParams(
    val type: DallatixListType,
    val dallatixId: Int? = null,
    val categoryId: Int? = null,
    val seriesId: Int? = null,
    val size: Int? = null,
): Parcelable {
    /**
     * Returns false for every type.
     */
    @IgnoredOnParcel
    val isPaginated: Boolean
        get() = false

    @IgnoredOnParcel
    val isRelatedList: Boolean
        get() = type == RELATED_LIST || type == RELATED_LIST_INSIDE_SERIES

    @IgnoredOnParcel
    val isPreachesInsideSeries: Boolean
        get() = type == PREACHES_INSIDE_SERIES

    /**
     * True only for the two related types; PREACHES_INSIDE_SERIES gives false.
     */
    @IgnoredOnParcel
    val isRelatedOrSeriesList: Boolean
        get() = type == RELATED_LIST || type == RELATED_LIST_INSIDE_SERIES

    /**
     * True for every type but PREACHES_INSIDE_SERIES, HOME_PREACHES included; the view model uses
     * it to pick the count use case.
     */
    @IgnoredOnParcel
    val isNotInsideSeries: Boolean
        get() = type != PREACHES_INSIDE_SERIES

    @IgnoredOnParcel
    val isNotHomePreaches: Boolean
        get() = type != HOME_PREACHES

    @IgnoredOnParcel
    val isSeriesPreaches: Boolean
        get() = type == PREACHES_INSIDE_SERIES

    @IgnoredOnParcel
    val isRelatedInsideSeries: Boolean
        get() = type == RELATED_LIST_INSIDE_SERIES

    @IgnoredOnParcel
    val isSeriesDallatixList: Boolean
        get() = type == PREACHES_INSIDE_SERIES
}
