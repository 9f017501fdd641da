/*
 * Loads a month's events into LiveData UI state and emits navigation events when an event is
 * tapped. fetchData starts from the first page, and loadMore continues from the PageMeta that the
 * last successful response stored. Every request goes through getEventList. It builds filters from
 * the current month and posts either Processed or Error. fetchJob holds the latest request, so a
 * new fetch cancels it, while loadMore waits for it to finish.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import c9.PageMeta
import app.event.ticket.EventDetailsEntity
import app.presentation.calendar.NavigationEvent
import app.search.state.UiState
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventCalendarViewModel(private val listEventUseCase: ListEventUseCase) : ViewModel(),
    RetryListener {
    /**
     * fetchData cancels this job, and loadMore either waits on it or replaces it.
     */
    private var fetchJob: Job? = null

    private val mutableState = MutableLiveData<UiState<Any>>(UiState.Idle())
    val state: LiveData<UiState<Any>>
        get() = mutableState

    /**
     * Stays null until the first success and changes only on success, so after an error loadMore
     * sends the same page metadata again.
     */
    var pagination: PageMeta? = null
        private set

    val month = ObservableField(currentMonth())

    var selectedMonth = month.get() ?: 0

    private val mutableNavigationEvents = MutableLiveData<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = mutableNavigationEvents

    /**
     * For example, month 3 gives a FROM_MONTH filter with 3 plus an AGENDA_ENABLED filter with 0.
     */
    fun buildFilters(selectedMonth: Int): List<EventFilter> {
        return listOf(
            EventFilter(selectedMonth, null, EventFilterType.FROM_MONTH),
            EventFilter(0, null, EventFilterType.AGENDA_ENABLED)
        )
    }

    fun fetchData() {
        // Uses setValue, so this must run on the main thread, and Processing shows before the new
        // job starts.
        mutableState.value = UiState.Processing()
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            // A null pagination requests the first page.
            getEventList(null)
        }
    }

    fun onEventItemClick(event:EventDetailsEntity) {
        navigate(EventCalendarNavigationOptions.EVENT_DETAIL, event)
    }

    override fun onRetryClick() {
        fetchData()
    }

    private fun currentMonth(): Int {
        // Date.month is zero-based, so January is 0.
        return Date().month
    }

    private suspend fun getEventList(pagination: PageMeta?) {
        val filters = buildFilters(month.get() ?: 0)
        when (val result = listEventUseCase.listEvents(
            pagination,
            filters
        )) {
            is Result.Success -> {
                this.pagination = result.data.meta
                // postValue because this runs off the main thread under Dispatchers.IO.
                mutableState.postValue(UiState.Processed(result.data))
            }
            is Result.Error -> {
                mutableState.postValue(UiState.Error(""))
            }
        }
    }

    fun loadMore() {
        // wait for the current request complete and then load more
        if (fetchJob?.isActive == true) {
            val previousJob = fetchJob
            fetchJob = viewModelScope.launch {
                previousJob?.join()
                // pagination is read after join, so it holds the meta stored by the request that
                // just finished.
                getEventList(pagination)
            }
        }
        else {
            // The job here is null or already inactive, so cancel has no effect.
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    getEventList(pagination)
                }
            }
        }
    }

    private fun navigate(directions: EventCalendarNavigationOptions, args: Any?) {
        mutableNavigationEvents.value = NavigationEvent(directions, args)
    }
}
