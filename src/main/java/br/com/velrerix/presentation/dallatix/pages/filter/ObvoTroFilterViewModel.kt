/*
 * Holds the filter screen state: three fixed groups of filter items (media type, dallatix type,
 * date) and categories loaded into result as a Response. Loading starts on construction.
 * restoreSelection marks fixed items from the saved filters and keeps them in selectedFilters, so
 * categories emitted later start selected by id. saveSelection gathers selected items from all
 * groups and saves them. resetFilters saves an empty list and deselects the fixed items. Category
 * items are read back from result only while its status is SUCCESS.
 */
package br.com.velrerix.presentation.dallatix.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import app.model.Response
import app.obvotro.usecase.ObvoTroByFilterUseCase
import app.obvotro.usecase.ObvoTroListUseCase
import app.obvotro.usecase.SaveObvoTroFiltersUseCase
import br.com.velrerix.presentation.dallatix.pages.filter.ObvoTroFilterType as FilterType
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.presentation.model.Status
import filter.DateFilter
import filter.Filter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ObvoTroFilterViewModel(
    private val listObvoTroCategoryUseCase: ObvoTroByFilterUseCase,
    private val getDallatixFilterListUseCase: ObvoTroListUseCase,
    private val saveDallatixFilterListUseCase: SaveObvoTroFiltersUseCase
) : ViewModel(), RetryListener {

    private val mutableResult: MutableLiveData<Response> = MutableLiveData()
    val result: LiveData<Response> = mutableResult

    val mediaTypeFilters = listOf(
        FilterItemViewModel(Filter(FilterType.AUDIO, null)),
        FilterItemViewModel(Filter(FilterType.TEXT, null)),
        FilterItemViewModel(Filter(FilterType.VIDEO, null))
    )

    val dallatixTypeFilters = listOf(
        FilterItemViewModel(Filter(FilterType.DALLATIX, null)),
        FilterItemViewModel(Filter(FilterType.DALLATIX_SERIES, null))
    )

    val dateFilters = listOf(
        FilterItemViewModel(Filter(FilterType.LAST_MONTH, null)),
        FilterItemViewModel(Filter(FilterType.THIS_MONTH, null)),
        FilterItemViewModel(Filter(FilterType.THIS_WEEK, null)),
        FilterItemViewModel(DateFilter(null))
    )

    /**
     * Written only by restoreSelection; it is read when categories are built.
     */
    var selectedFilters: List<Filter> = listOf()
        private set

    init {
        fetchData()
    }

    private fun fetchData() {
        // Set synchronously so observers see loading before the coroutine runs; onStart posts
        // loading again for each collection.
        mutableResult.value = Response.loading()

        viewModelScope.launch {
            listObvoTroCategoryUseCase
                .observeByFilter(0, 0, null, null)
                .onStart { mutableResult.postValue(Response.loading()) }
                .catch { mutableResult.postValue(Response.error(error = it)) }
                .collect {
                    mutableResult.postValue(
                        when {
                            // An empty list maps to the empty state instead of a success with no
                            // items.
                            it.items.isEmpty() -> Response.empty()
                            else -> Response.success(
                                data = it.items.map { category ->
                                    DallatixCategoryFilterModel(
                                        dallatixCategory = category,
                                        selectedCategory = selectedFilters.any { filter ->
                                            (filter.value as? DallatixCategory)?.id == category.id
                                        }
                                    )
                                }
                            )
                        }
                    )
                }
        }
    }

    private fun fetchFilterList() = getDallatixFilterListUseCase.getObvoTro()

    /**
     * Gathers selected categories, media types, dallatix types and dates in that order; categories
     * are skipped unless the last result succeeded.
     */
    private fun collectSelectedFilters(): List<Filter> {
        val list = arrayListOf<Filter>()

        // Example: while result is LOADING, ERROR or empty, no category filters go into the list,
        // even if some were selected before.
        val dallatixCategories = result.value
        if (dallatixCategories != null && dallatixCategories.status == Status.SUCCESS) {
            (dallatixCategories.data as List<*>)
                .filterIsInstance<DallatixCategoryFilterModel>()
                .filter { it.selected.value == true }
                .map { it.getEntity() }
                .also { list.addAll(it) }
        }

        // A null selected value counts as not selected, the same as the == true checks below.
        mediaTypeFilters.filter { it.selected.value ?: false }
            .map { it.getEntity() }
            .also { list.addAll(it) }

        dallatixTypeFilters.filter { it.selected.value == true }
            .map { it.getEntity() }
            .also { list.addAll(it) }

        dateFilters.filter { it.selected.value == true }
            .map { it.getEntity() }
            .also { list.addAll(it) }

        return list
    }

    fun restoreSelection() {
        val filters: List<Filter> = fetchFilterList()

        for (filter in filters) {
            // Each saved filter selects only the first item with the same type in the first group
            // that has one, and break@loop stops the search there. Example: a saved VIDEO filter
            // selects the VIDEO media item and leaves the other groups alone. Only the type is
            // compared; the saved filter's value is not copied onto the item.
            loop@ for (typeFilters in listOf(mediaTypeFilters, dallatixTypeFilters, dateFilters)) {
                typeFilters.firstOrNull { it.getEntity().type == filter.type }?.also {
                    it.select()
                    break@loop
                }
            }
        }

        // Kept so categories built later by fetchData can be marked selected by matching
        // DallatixCategory ids.
        selectedFilters = filters
    }

    fun resetFilters() {
        // Unlike saveSelection, the empty list is stored at once, before the screen is left.
        saveDallatixFilterListUseCase.saveFilters(listOf())
        refreshAllFilters()
        notifySelectedItems()
    }

    fun saveSelection() = saveDallatixFilterListUseCase.saveFilters(collectSelectedFilters())

    /**
     * Same two steps as resetFilters in the opposite order, and nothing is saved.
     */
    fun refreshState() {
        notifySelectedItems()
        refreshAllFilters()
    }

    fun notifySelectedItems() {
        val dallatixCategories = result.value
        if (dallatixCategories != null && dallatixCategories.status == Status.SUCCESS) {
            (dallatixCategories.data as List<*>).filterIsInstance<DallatixCategoryFilterModel>().forEach {
                it.notifySelected()
            }
        }
    }

    /**
     * Only the fixed groups are cleared; category items keep their selected state.
     */
    fun refreshAllFilters() {
        listOf(mediaTypeFilters, dallatixTypeFilters, dateFilters).forEach { typeFilters ->
            typeFilters.forEach { it.deselect() }
        }
    }

    /**
     * Runs fetchData again, which sets loading and launches a new collection.
     */
    override fun onRetryClick() = fetchData()
}
