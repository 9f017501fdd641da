/*
 * Loads the event categories through the use case into a LiveData state, and keeps fixed lists of
 * period and subscription filter models. applyEventFilters turns incoming EventFilter objects into
 * selections, and getSelectedFilters turns the current selections back into EventFilter objects.
 * Category selection depends on the eventFilters field at the moment a fetch result is mapped.
 * Filters applied after that mapping reach the categories only on a later fetch, for example
 * through onRetryClick.
 */
package br.com.velrerix.presentation.event.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import app.model.Response2
import app.usecase5.GetCategoryListUseCase
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.model.EventCategory
import br.com.velrerix.presentation.event.model.EventFilterModel
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventListFilterViewModel(private val listEventCategoryUseCase: GetCategoryListUseCase) : ViewModel(),
    RetryListener {

    /**
     * Holds loading, empty, success or error; in success its data is the List of EventCategory
     * built in fetchData.
     */
    private val filterState = MutableLiveData<Response2<Any>>()

    /**
     * This order decides which period wins in applyEventFilters, so TODAY is checked before
     * THIS_WEEK.
     */
    private val periodFilters = listOf(
        EventFilterModel(EventFilterType.TODAY),
        EventFilterModel(EventFilterType.NEXT_MONTH),
        EventFilterModel(EventFilterType.THIS_WEEK),
        EventFilterModel(EventFilterType.DATE),
        EventFilterModel(EventFilterType.THIS_MONTH),
    )

    private val subscriptionFilters = listOf(
        EventFilterModel(EventFilterType.WITH_SUBSCRIPTION),
        EventFilterModel(EventFilterType.FREE_TO_PARTICIPATE)
    )

    private var eventFilters = emptyList<EventFilter>()

    init {
        fetchData()
    }

    private fun fetchData() {
        // This uses setValue, so it runs on the calling thread; the results posted from the IO
        // coroutine use postValue.
        filterState.value = Response2.loading()

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = listEventCategoryUseCase.getCategoryList()) {
                is Result.Success -> {
                    val categories = result.data.items

                    // A category is marked selected when some applied filter's getValue equals its
                    // id, for example an id of 7 with an applied filter whose value is 7.
                    val categoryModel: List<EventCategory> = categories.map { ticket ->
                        val filter = eventFilters.firstOrNull { it.getValue() == ticket.id }

                        EventCategory(ticket, filter != null)
                    }

                    // An empty list gives the empty state rather than success, so resetSelections
                    // and getSelectedFilters then skip categories.
                    if (categories.isEmpty()) {
                        filterState.postValue(Response2.empty())
                    } else {
                        filterState.postValue(Response2.success(categoryModel))
                    }
                }

                is Result.Error -> {
                    // Putting the error state lets the view offer a retry, which comes back
                    // through onRetryClick.
                    filterState.postValue(Response2.error(Throwable("")))
                }
            }
        }
    }

    fun resetSelections() {
        // The data is cast to a List only in the success state; in other states category
        // selections are left alone.
        if (filterState.value?.status == Status.SUCCESS) {
            (filterState.value?.data as List<*>).filterIsInstance<EventCategory>().forEach {
                it.deselect()
            }
        }

        periodFilters.forEach { it.deselect() }

        subscriptionFilters.forEach { it.deselect() }
    }

    override fun onRetryClick() {
        fetchData()
    }

    fun getState(): LiveData<Response2<Any>> = filterState

    fun getPeriodFilters(): List<EventFilterModel> = periodFilters

    fun getSelectedFilters(): List<EventFilter> {
        // Results are gathered in a fixed order: categories, then periods, then subscriptions.
        val eventFilters = mutableListOf<EventFilter>()

        if (filterState.value?.status == Status.SUCCESS) {
            eventFilters.addAll(
                (filterState.value?.data as List<*>)
                    .filterIsInstance<EventCategory>()
                    .filter { it.selectedValueLiveData.value == true }
                    .map { EventFilter(value = it.id, date = it.name, type = it.eventFilterType) }
            )
        }

        eventFilters.addAll(
            periodFilters
                .filter { it.selectedValueLiveData.value == true }
                .map { EventFilter(value = null, date = it.selectedValue, type = it.eventFilterType) })

        eventFilters.addAll(
            subscriptionFilters
                .filter { it.selectedValueLiveData.value == true }
                .map { EventFilter(value = null, date = null, type = it.eventFilterType) })

        return eventFilters.toList()
    }

    fun getSubscriptionFilters(): List<EventFilterModel> = subscriptionFilters

    /**
     * The incoming list is kept for the next category fetch. Filters whose type is absent keep
     * their current selection.
     */
    fun applyEventFilters(eventFilterList: List<EventFilter>) {
        this.eventFilters = eventFilterList

        // Only the first matching period filter is applied
        for (periodFilter in periodFilters) {
            if (eventFilterList.any { periodFilter.eventFilterType == it.getType() }) {
                val eventFilter = eventFilterList.firstOrNull { it.getType() == periodFilter.eventFilterType }

                // The date comes from the first entry of that type. If the list has both THIS_WEEK
                // and TODAY, only TODAY gets selected.
                periodFilter.selectedValue = eventFilter?.getDate()
                periodFilter.select()

                break
            }
        }

        // Each subscription filter is checked on its own, so both can end up selected.
        subscriptionFilters.forEach { subscriptionFilter ->
            if (eventFilterList.any { it.getType() == subscriptionFilter.eventFilterType }) {
                subscriptionFilter.select()
            }
        }
    }
}
