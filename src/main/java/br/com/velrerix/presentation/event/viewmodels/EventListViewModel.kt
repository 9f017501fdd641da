/*
 * Loads a list of events through ListEventUseCase and publishes the outcome as loading, empty,
 * success or error states for the screen to observe. Subclasses supply fixed filters and the
 * starting page values, and callers add their own filters on top. fetchData starts again from the
 * first page with a new filter set, and loadMore asks for the next page using the page values
 * saved from the last successful response. Each new request cancels the job before it, and
 * retrying or removing a filter reloads with the current filters.
 */
package br.com.velrerix.presentation.event.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import app.model.Response2
import c9.PageMeta as EventParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class EventListViewModel(
    private val eventListType: EventListType?,
    private val listEventUseCase: ListEventUseCase
) : ViewModel(), RetryListener {

    val defaultType: EventListType
        get() = EventListType.ALL_EVENTS

    /**
     * Falls back to defaultType, ALL_EVENTS, when the constructor was given no type.
     */
    val defaultTypeLiveData: MutableLiveData<EventListType> by lazy {
        MutableLiveData(eventListType ?: defaultType)
    }
    val typeLiveData: LiveData<EventListType> = defaultTypeLiveData

    private val stateLiveData = MutableLiveData<Response2<*>>()
    val state: LiveData<Response2<*>> = stateLiveData

    /** Default list of [EventFilter] to be used for a specific list.
     * The filters given to [fetchData] are appended to these on every request.
     *  */
    protected abstract val defaultFilters: List<EventFilter>

    /** Default [EventParams] to be used for a specific list. Can be NULL
     * */
    protected abstract val eventParams: EventParams?

    // This LiveData is used fo know if there's has next page or not
    val selectedData: LiveData<EventParams?> by lazy {
        // Starts from the subclass's eventParams, then holds the meta from each successful
        // response, which loadMore uses as the next page's values.
        MutableLiveData(eventParams)
    }

    private var filters = mutableListOf<EventFilter>()

    fun getFilters() = filters

    /**
     * Keeps the latest load's Job so the next fetchData or loadMore can cancel a load that is
     * still running.
     */
    private var lastRequestId: Job? = null

    /**
     * Passes null params so the request starts from the first page, and replaces the stored
     * filters instead of adding to them.
     */
    fun fetchData(eventFilterList: List<EventFilter>) {
        stateLiveData.postValue(Response2.loading<Any>())
        lastRequestId?.cancel()
        lastRequestId = viewModelScope.launch(Dispatchers.IO) {
            filters = eventFilterList.toMutableList()
            loadEventList(null)
        }
    }

    /**
     * Requests nothing when selectedData holds null, and unlike fetchData it posts no loading
     * state first.
     */
    fun loadMore() {
        lastRequestId?.cancel()
        lastRequestId = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val params = selectedData.value
                if (params != null) {
                    loadEventList(params)
                }
            }
        }
    }

    /**
     * Subclass defaults come first and the stored filters follow, so defaults [A] with filters [B,
     * C] are sent as [A, B, C].
     */
    private suspend fun loadEventList(params: EventParams?) {
        // copy filters list from derived classes
        val mergedList = defaultFilters.toMutableList();
        // merged with original list
        mergedList.addAll(filters)
        when (
            val response = listEventUseCase.listEvents(
                params,
                mergedList
            )
        ) {
            is Result.Success -> {
                val result = response.data

                (selectedData as MutableLiveData).postValue(result.meta)

                if (result.items.isEmpty()) {
                    stateLiveData.postValue(Response2.empty<Any>())
                } else {
                    stateLiveData.postValue(Response2.success(result))
                }
            }
            is Result.Error -> {
                // The use case's error message is wrapped in a Throwable so the error state
                // carries it.
                stateLiveData.postValue(Response2.error<Any>(Throwable(response.getErrorMessage())))
            }
        }
    }

    override fun onRetryClick() {
        fetchData(filters)
    }

    /**
     * Reloads even when the item was not in the list. fetchData then copies the list that was just
     * changed.
     */
    fun removeFilter(item: EventFilter) {
        filters.remove(item)
        fetchData(filters)
    }
}
