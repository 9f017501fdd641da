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
     * Holds loading, empty or error, or on success a list of EventCategory; readers cast data to a
     * list only when the status is SUCCESS.
     */
    private val filterState = MutableLiveData<Response2<Any>>()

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
        // Set synchronously on the calling thread; the coroutine below runs on IO and must use
        // postValue instead.
        filterState.value = Response2.loading()

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = listEventCategoryUseCase.getCategoryList()) {
                is Result.Success -> {
                    val categories = result.data.items

                    // A category starts selected when its id matches a filter stored by
                    // applyEventFilters, so selections survive a refetch or retry.
                    val categoryModel: List<EventCategory> = categories.map { ticket ->
                        val filter = eventFilters.firstOrNull { it.id == ticket.id }

                        EventCategory(eventCategory = ticket, isSelected = filter != null)
                    }

                    // An empty list is reported as empty, not success, so no categories are later
                    // read as selectable.
                    if (categories.isEmpty()) {
                        filterState.postValue(Response2.empty())
                    } else {
                        filterState.postValue(Response2.success(categoryModel))
                    }
                }

                is Result.Error -> {
                    // The error carries no message; the screen only learns that loading failed.
                    filterState.postValue(Response2.error(Throwable("")))
                }
            }
        }
    }

    fun resetSelections() {
        // Categories exist only in the success state; otherwise just the fixed period and
        // subscription filters are cleared.
        if (filterState.value?.status == Status.SUCCESS) {
            (filterState.value?.data as List<*>).filterIsInstance<EventCategory>().forEach {
                it.reset()
            }
        }

        periodFilters.forEach { it.reset() }

        subscriptionFilters.forEach { it.reset() }
    }

    override fun onRetryClick() {
        fetchData()
    }

    fun getState(): LiveData<Response2<Any>> = filterState

    fun getPeriodFilters(): List<EventFilterModel> = periodFilters

    /**
     * Result order is categories, then period filters, then subscription filters.
     */
    fun getSelectedFilters(): List<EventFilter> {
        val eventFilters = mutableListOf<EventFilter>()

        if (filterState.value?.status == Status.SUCCESS) {
            eventFilters.addAll(
                (filterState.value?.data as List<*>)
                    .filterIsInstance<EventCategory>()
                    .filter { it.getSelectedLiveData().value == true }
                    .map { EventFilter(id = it.id, title = it.name, type = it.type) }
            )
        }

        // Period filters have no id; the title is kept so a chosen date label can be shown.
        eventFilters.addAll(
            periodFilters
                .filter { it.selectedLiveData.value == true }
                .map { EventFilter(id = null, title = it.title, type = it.type) })

        // Subscription filters are identified by type alone.
        eventFilters.addAll(
            subscriptionFilters
                .filter { it.selectedLiveData.value == true }
                .map { EventFilter(id = null, title = null, type = it.type) })

        return eventFilters.toList()
    }

    fun getSubscriptionFilters(): List<EventFilterModel> = subscriptionFilters

    /**
     * The stored list only marks categories on the next fetch; filters already loaded are not
     * re-marked here.
     */
    fun applyEventFilters(eventFilterList: List<EventFilter>) {
        this.eventFilters = eventFilterList

        // Only the first matching period filter is applied
        for (periodFilter in periodFilters) {
            if (eventFilterList.any { periodFilter.type == it.type }) {
                val eventFilter = eventFilterList.firstOrNull { it.type == periodFilter.type }

                // The title is set before update() so the refreshed filter shows it.
                periodFilter.selectedText = eventFilter?.title
                periodFilter.update()

                break
            }
        }

        // Unlike period filters, every matching subscription filter is updated.
        subscriptionFilters.forEach { subscriptionFilter ->
            if (eventFilterList.any { it.type == subscriptionFilter.type }) {
                subscriptionFilter.update()
            }
        }
    }
}
