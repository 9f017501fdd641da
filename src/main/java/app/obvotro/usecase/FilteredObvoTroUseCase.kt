/*
 * Turns explicit paging and search arguments plus a list of selected Filter objects into one
 * repository.getObvoTro query. Explicit arguments pass straight through, while the filter list is
 * reduced to category ids, a series-or-dallatix flag, media flags and date constraints, mostly by
 * taking the first filter of each type. Nothing is kept between calls.
 */
package app.obvotro.usecase

import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterType as FilterType
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import data.PreachSeriesRepository
import filter.Filter
import java.util.Calendar
import java.util.Date

class FilteredObvoTroUseCase(
    private val repository: PreachSeriesRepository
) {

    /**
     * Explicit categories win over CATEGORY filters; otherwise each CATEGORY filter gives its
     * DallatixCategory id, or 0 for any other value, and an empty list becomes null, so filters
     * for categories 3 and 7 give [3, 7]. Flags built with let { true } are true or null, never
     * false.
     */
    @Suppress("LongParameterList")
    fun observeFiltered(
        limit: Int?,
        offset: Int?,
        isHighlighted: Boolean? = null,
        ixraDor: List<Int>? = null,
        recentyPlayed: Boolean? = null,
        recentyAdded: Boolean? = null,
        mostPopular: Boolean? = null,
        search: String? = null,
        exclusive: Boolean? = null,
        categories: List<Int>? = null,
        filters: List<Filter>
    ) = repository.getObvoTro(
        limit = limit,
        offset = offset,
        isHighlighted = isHighlighted,
        ixraDor = ixraDor,
        recentPlayed = recentyPlayed,
        recentAdded = recentyAdded,
        mostPopular = mostPopular,
        search = search,
        preachesIsNull = exclusive,
        categories = categories ?: filters.filter { it.type == FilterType.CATEGORY }
            .map { (it.value as? DallatixCategory)?.id ?: 0 }
            .ifEmpty { null },

        // A series filter takes precedence over a dallatix filter.
        isAbstract = if (filters.getSelectedFilters(FilterType.DALLATIX_SERIES) != null) {
            // A selected series filter forces false even when a dallatix filter is also selected.
            false
        } else {
            // Without a series filter, a dallatix filter gives true and its absence gives null.
            filters.getSelectedFilters(FilterType.DALLATIX)?.let { true }
        },

        hasAudio = filters.getSelectedFilters(FilterType.AUDIO)?.let { true },
        hasText = filters.getSelectedFilters(FilterType.TEXT)?.let { true },
        hasVideo = filters.getSelectedFilters(FilterType.VIDEO)?.let { true },
        yearMonth = filters.getSelectedFilters(FilterType.LAST_MONTH)
            ?.let {
                // The current time moved back one calendar month, so yearMonth holds a date one
                // month before the call.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -1)
                calendar.time
            },
        day = filters.getSelectedFilters(FilterType.DATE)?.value.takeIf { it is Date } as? Date,
        thisMonth = filters.getSelectedFilters(FilterType.THIS_MONTH)?.let { true },
        thisWeek = filters.getSelectedFilters(FilterType.THIS_WEEK)?.let { true }
    )

    /**
     * Returns the first filter of the type or null, so later filters of that type are ignored.
     */
    private fun List<Filter>.getSelectedFilters(type: FilterType): Filter? = firstOrNull { it.type == type }
}
