/*
 * Loads pages of Dallatix from ObvoTroPageUseCase and publishes each one as a Response2 in state.
 * pagedPreaches derives the list and the loading flag from state. Construction and retry request
 * the first page, and loadNextPage asks for the page after the last received meta. Each request
 * cancels the one before it, so only the latest flow writes state and paging info.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.bindingadapters.RetryListener
import c9.PageMeta
import c9.PagedList
import app.model.Response2
import app.obvotro.usecase.ObvoTroPageUseCase

class ObvoTroHighlightedListViewModel(
    private val listPreachesUseCase: ObvoTroPageUseCase,
) : ViewModel(), RetryListener {
    private val _state = MutableLiveData<Response2<Any>>()
    val state: LiveData<Response2<Any>> = _state

    /**
     * Holds the meta of the last received page. It starts as the default page, so loadNextPage has
     * something to step from.
     */
    private val _pagingInfo by lazy { MutableLiveData(createDefaultPagingInfo()) }
    val pagingInfoLiveData = _pagingInfo as LiveData<PageMeta>

    val loading = MutableLiveData(true)

    /**
     * Only success yields a list, while loading, empty and error statuses give null. The cast
     * holds because fetchPreaches only wraps a PagedList in success.
     */
    val pagedPreaches: LiveData<PagedList<Dallatix>?> = state.map {
        when (it.status) {
            Status.LOADING -> {
                loading.value = true
                null
            }
            Status.SUCCESS -> {
                loading.value = true
                (it.data as PagedList<Dallatix>)
            }
            Status.EMPTY_RESPONSE -> {
                loading.value = false
                null
            }
            else -> null
        }
    }

    private var job: Job? = null

    init {
        loadInitialPage()
    }

    private fun createDefaultPagingInfo() = PageMeta(10, null, 0, 0)

    override fun onRetryClick() {
        loadInitialPage()
    }

    fun loadInitialPage() {
        val pagingInfo = createDefaultPagingInfo()
        fetchPreaches(pagingInfo.limit.toInt(), pagingInfo.offset.toInt(), true)
    }

    fun fetchPreaches(limit: Int, offset: Int, showLoading: Boolean) {
        // Cancelling first keeps a slow older request from overwriting a newer result.
        job?.cancel()
        job = viewModelScope.launch {
            listPreachesUseCase
                .observePage(limit, offset, null, null, true)
                .onStart {
                    if (showLoading) {
                        // Only initial and retried loads announce loading, and following pages
                        // load without it.
                        _state.value = Response2.loading()
                    }
                }
                .catch {
                    _state.value = Response2.error(it)
                }
                .collect { pagedList ->
                    _pagingInfo.value = pagedList.meta

                    if (pagedList.items.isEmpty()) {
                        _state.value = Response2.empty()
                    } else {
                        _state.value = Response2.success(pagedList)
                    }
                }
        }
    }

    fun loadNextPage() {
        val pagingInfo = _pagingInfo.value
        pagingInfo?.let {
            // Example: after a page with limit 10 and offset 20, this requests limit 10 at offset
            // 30. Nothing is requested if no meta is held.
            fetchPreaches(pagingInfo.limit.toInt(), (pagingInfo.offset + pagingInfo.limit).toInt(), false)
        }
    }
}
