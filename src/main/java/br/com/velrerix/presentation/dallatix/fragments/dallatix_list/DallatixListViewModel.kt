/*
 * Holds one list screen's state. A response LiveData carries loading, success, empty or error
 * states for a PagedList of Dallatix, and a derived LiveData exposes only the successful list. The
 * current PageMeta drives paging. fetchPreaches keeps at most one collection running in
 * viewModelScope. It uses the count use case unless the params put the list inside a series, and
 * pushes each emitted page into both LiveData. Related types load at construction; other types
 * wait for loadInitialPage, a retry or setPagedList.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import app.model.Response2 as Response
import app.obvotro.usecase.ObvoTroCountUseCase
import app.obvotro.usecase.ObvoTroPageUseCase
import c9.PageMeta
import c9.PagedList
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.base.extensions.getStringRes as resolveString
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@Suppress("EXPERIMENTAL_API_USAGE")
class DallatixListViewModel(
    dallatixListParams: DallatixListParams,
    private val listRelatedPreachesUseCase: ObvoTroCountUseCase,
    private val listPreachesUseCase: ObvoTroPageUseCase,
    application: Application
) : AndroidViewModel(application), RetryListener {
    private val params: DallatixListParams = dallatixListParams
    /**
     * Passed only to the page use case.
     */
    private val sortKey: String = "published_at"
    private val pageInfoLiveData = MutableLiveData<Response<PagedList<Dallatix>>>()
    /**
     * The PageMeta is created on first read of pageInfo, from createInitialPageInfo.
     */
    private val pageInfoLazy = lazy { MutableLiveData(createInitialPageInfo()) }
    val pageInfo: MutableLiveData<PageMeta> get() = pageInfoLazy.value
    private var job: Job? = null

    /**
     * Maps only SUCCESS to the list; loading, empty and error all become null, so observers of
     * this LiveData cannot tell them apart.
     */
    val preachesLiveData = pageInfoLiveData.map {
        extractPagedList(it)
    }

    init {
        // Only RELATED_LIST and RELATED_LIST_INSIDE_SERIES start loading here.
        if (dallatixListParams.isRelatedOrSeriesList) loadInitialPage()
    }

    fun getParams() = params

    fun getStatus(): LiveData<Response<PagedList<Dallatix>>> = pageInfoLiveData

    fun getPageInfoLiveData(): LiveData<PageMeta> = pageInfo

    fun getTitle() = resolveString(params.type.titleResourceId, params.categoryId)

    private fun createInitialPageInfo() = PageMeta(10L, null, 0L, 0L)

    override fun onRetryClick() {
        loadInitialPage()
    }

    fun loadInitialPage() {
        pageInfo.value?.let {
            // Always requests 10 items from offset 0 with loading shown, whatever page size is
            // stored.
            fetchPreaches(10, 0, true)
        }
    }

    fun setPagedList(pagedList: PagedList<Dallatix>) {
        pageInfoLiveData.value = Response.success(pagedList)
        // A list fetched elsewhere becomes the current page, and later refresh calls page on from
        // its meta.
        pageInfo.value = pagedList.meta
    }

    private fun extractPagedList(response: Response<PagedList<Dallatix>>): PagedList<Dallatix>? {
        return if (response.status == Status.SUCCESS) {
            response.data as PagedList<Dallatix>
        } else {
            null
        }
    }

    fun refresh() {
        job?.cancel()

        pageInfo.value?.let {
            // Requests the page after the stored one: with limit 10 and offset 20 it fetches
            // offset 30, without a loading state, so the current list stays visible.
            fetchPreaches(it.limit.toInt(), it.offset.plus(it.limit).toInt(), false)
        }
    }

    fun fetchPreaches(limit: Int, offset: Int, showLoading: Boolean) {
        // Cancelling first means only the newest request writes to the LiveData; a slow older one
        // cannot overwrite it.
        job?.cancel()

        job = viewModelScope.launch {
            // A null dallatixId is sent as 0 to the count use case.
            if (params.isNotInsideSeries) {
                listRelatedPreachesUseCase.observeCount(
                    params.dallatixId ?: 0,
                    limit,
                    offset,
                    params.seriesId
                )
            } else {
                listPreachesUseCase.observePage(
                    limit,
                    offset,
                    params.seriesId,
                    sortKey,
                    null
                )
            }.onStart {
                // onStart runs before the upstream flow emits, so loading is posted ahead of any
                // result.
                if (showLoading) {
                    pageInfoLiveData.value = Response.loading()
                }
            }.catch { e ->
                pageInfoLiveData.value = Response.error(e)
            }.collect { pagedList ->
                pageInfo.value = pagedList.meta

                // The page meta is updated first; an empty page is then reported as EMPTY instead
                // of SUCCESS.
                if (pagedList.items.isEmpty()) {
                    pageInfoLiveData.value = Response.empty()
                } else {
                    pageInfoLiveData.value = Response.success(pagedList)
                }
            }
        }
    }
}
