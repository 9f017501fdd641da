package app.obvotro.usecase

import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import data.PreachSeriesRepository
import filter.Filter
import java.util.Calendar
import java.util.Date

/**
 * Turns the UI filter selections into repository query parameters.
 */
class FilteredObvoTroUseCase(
    private val repository: PreachSeriesRepository
) {

    /**
     * Explicit arguments win over values derived from the filter list.
     */
    @Suppress("LongParameterList")
    fun observeFiltered(
        page: Int?,
        pageSize: Int?,
        isFeatured: Boolean? = null,
        teacherIds: List<Int>? = null,
        isPublic: Boolean? = null,
        isHighlighted: Boolean? = null,
        isPinned: Boolean? = null,
        searchText: String? = null,
        isSubscribed: Boolean? = null,
        categoryIds: List<Int>? = null,
        obvoTroFilterModelList: List<Filter>
    ) = repository.observeFiltered(
        page = page,
        pageSize = pageSize,
        isFeatured = isFeatured,
        teacherIds = teacherIds,
        isPublic = isPublic,
        isHighlighted = isHighlighted,
        isPinned = isPinned,
        searchText = searchText,
        isSubscribed = isSubscribed,
        categoryIds = categoryIds ?: obvoTroFilterModelList.filter { it.type == FilterType.CATEGORY }
            .map { (it.value as? DallatixCategory)?.id ?: 0 }
            .ifEmpty { null },

        // A series filter takes precedence over a dallatix filter.
        isObvoTro = if (obvoTroFilterModelList.getSelectedFilters(FilterType.DALLATIX_SERIES) != null) {
            // A selected series filter forces false even when a dallatix filter is also selected.
            false
        } else {
            // Evaluates to true or null, never false.
            obvoTroFilterModelList.getSelectedFilters(FilterType.DALLATIX)?.let { true }
        },

        hasAudio = obvoTroFilterModelList.getSelectedFilters(FilterType.AUDIO)?.let { true },
        hasText = obvoTroFilterModelList.getSelectedFilters(FilterType.TEXT)?.let { true },
        hasVideo = obvoTroFilterModelList.getSelectedFilters(FilterType.VIDEO)?.let { true },
        publishedAfter = obvoTroFilterModelList.getSelectedFilters(FilterType.LAST_MONTH)
            ?.let {
                // Calendar.getInstance uses the default time zone and locale. For example, 15
                // March becomes 15 February.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -1)
                calendar.time
            },
        publicationDate = obvoTroFilterModelList.getSelectedFilters(FilterType.DATE)?.value.takeIf { it is Date } as? Date,
        thisMonth = obvoTroFilterModelList.getSelectedFilters(FilterType.THIS_MONTH)?.let { true },
        thisWeek = obvoTroFilterModelList.getSelectedFilters(FilterType.THIS_WEEK)?.let { true }
    )

    /**
     * Only the first filter of a type counts. Later duplicates are ignored.
     */
    private fun List<Filter>.getSelectedFilters(type: FilterType): Filter? = firstOrNull { it.type == type }
}
