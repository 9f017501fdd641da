/*
 * Backs a download list screen by loading pages of downloads, optionally loading categories, and
 * publishing each request's state as Response2 values in LiveData that the mapped properties turn
 * into PagedList or null for the view. fetchData resets pagination and requests the first page
 * through either the search use case or the folder use case. loadMore continues from the stored
 * page meta. Both share fetchJob, so starting one cancels the other. Search text can be saved at
 * once or after a three second debounce held in searchJob, and onRetryClick re-runs whichever load
 * last reported an error.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import br.com.velrerix.StringResources
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.download.DownloadCategory
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.presentation.model.Status
import app.bindingadapters.RetryListener
import app.model.Response2
import app.usecase4.EventUseCase
import app.usecase4.FilteredUseCase
import app.usecase4.RangeUseCase
import app.usecase4.SearchUseCase
import search.usecase.SearchQuerySaver
import search2.Search

import c9.PageMeta
import c9.PagedList
import c9.endOffset

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DownloadListViewModel(
    params: DownloadListParams?,
    private val listDownloadsFlowUseCase: SearchUseCase,
    private val countDownloadFlowUseCase: EventUseCase,
    private val listCategoriesFlowUseCase: RangeUseCase,
    private val downloadHomeFlowUseCase: FilteredUseCase,
    private val saveSearchUseCase: SearchQuerySaver,
) : ViewModel(), RetryListener {

    /**
     * Holds the pending delayed save from saveSearchAfterDelayTime. saveSearch reads it to skip
     * its own save while that delay is still running.
     */
    private var searchJob: Job? = null
    /**
     * The last category passed to fetchData, reused by loadMore and onRetryClick so later pages
     * and retries keep the same filter.
     */
    private var category: Long? = null
    /**
     * Shared by fetchData and loadMore. Each cancels the previous job before launching, so only
     * the latest page request keeps posting results.
     */
    private var fetchJob: Job? = null
    /**
     * Starts as success with a String payload. toPagedDownloads casts it with as?, so the mapped
     * list starts as null rather than throwing.
     */
    private val listResult = MutableLiveData<Response2<Any>>(Response2.success(""))
    val listResultLiveData: LiveData<Response2<Any>> = listResult

    private val countResult = MutableLiveData<Response2<Any>>()
    val countResultLiveData: LiveData<Response2<Any>> = countResult

    val loading = MutableLiveData<Boolean>(false)

    val mappedListResult = listResultLiveData.map {
        toPagedDownloads(it)
    }

    val loadingMore = MutableLiveData<Boolean>()

    private val categoriesResult = MutableLiveData<Response2<Any>>()
    val categoriesResultLiveData: LiveData<Response2<Any>> = categoriesResult
    val searchQuery = MutableLiveData("")

    /**
     * Yields null for loading and error states, so the view only gets a category list after a
     * successful load.
     */
    val mappedCategories = categoriesResultLiveData.map {
        toPagedCategories(it)
    }

    /**
     * getPaginationState returns this same instance on every call, so paginationLiveData and
     * getPaginationState() always refer to one LiveData.
     */
    private val paginationLazy = lazy { MutableLiveData(createDefaultPagination()) }
    val paginationLiveData = getPaginationState()

    /**
     * Without params, the list defaults to a dallatix related list that receives its data and has no
     * categories.
     */
    var params = params ?: DownloadListParams(
        DownloadListType.DALLATIX_RELATED_LIST,
        DownloadListFrom.RECEIVE,
        false
    )
        private set

    /**
     * The list loads itself only for GET lists that ask for it. Otherwise listResult keeps its
     * initial value until fetchData or setPagedList is called.
     */
    init {
        if (this.params.from == DownloadListFrom.GET && this.params.loadItemsOnStart()) {
            fetchData(null)
        }
        if (this.params.hasCategories) {
            fetchCategories()
        }
    }

    private fun fetchCategories() {
        viewModelScope.launch {
            listCategoriesFlowUseCase.fetchRange(0, 0)
                .onStart {
                    // onStart posts loading before the first emission. A thrown error ends the
                    // flow and leaves the error state, which onRetryClick checks.
                    categoriesResult.postValue(Response2.loading())
                }
                .catch { e ->
                    categoriesResult.postValue(Response2.error(e))
                }.collect { categories ->
                    categoriesResult.postValue(Response2.success(categories))
                }
        }
    }

    /**
     * The default first page has limit 15 and offset 0. Later code compares a response's offset to
     * this 0 to tell "no results at all" from "no more results".
     */
    private fun createDefaultPagination(): PageMeta {
        return PageMeta(15L, null, 0L, 0L)
    }

    private fun getPaginationState(): MutableLiveData<PageMeta> {
        return paginationLazy.value
    }

    fun countDownload(downloadId: Int) {
        viewModelScope.launch {
            countDownloadFlowUseCase.fetch(downloadId, true)
                .onStart {
                    countResult.postValue(Response2.loading())
                }
                .catch { e ->
                    countResult.postValue(Response2.error(e))
                }.collect { data ->
                    countResult.postValue(Response2.success(data))
                }
        }
    }

    fun fetchData(search: String?, category: Long? = null, folderPath: String? = null) {
        // Posted before the job starts, so the view shows loading even if the previous job is
        // still being cancelled.
        listResult.postValue(Response2.loading())
        this.category = category
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            // postValue is asynchronous, so the value read on the next line may still be the
            // previous meta. That value only guards against null, and the request itself uses
            // fresh defaults (limit 15, offset 0).
            getPaginationState().postValue(createDefaultPagination())
            paginationLiveData.value?.also { pagination ->
                if (params.loadMoreItemsFromFolder()) {
                    getDownloadListFromFolder(
                        createDefaultPagination().limit.toInt(),
                        createDefaultPagination().offset.toInt(),
                        category
                    )
                } else {
                    getDownloadList(
                        createDefaultPagination().limit.toInt(),
                        createDefaultPagination().offset.toInt(),
                        search,
                        category,
                        folderPath
                    )
                }
            }
        }
    }

    fun getTitleResource(): Int {
        // The when covers every list type with no else branch, so adding a DownloadListType
        // requires a branch here.
        return when (params.type) {
            DownloadListType.SEARCH_LIST -> StringResources.download_list_title
            DownloadListType.SIMPLE_LIST -> StringResources.download_list_title
            DownloadListType.RELATED_LIST -> StringResources.download_list_title_related
            DownloadListType.DALLATIX_RELATED_LIST -> StringResources.download_list_title_dallatix_related
            DownloadListType.DALLATIX_RELATED_LIST_ON_TAB -> StringResources.download_list_title_dallatix_related
            DownloadListType.HOME_OR_FOLDER_RELATED_LIST -> StringResources.download_list_title
        }
    }

    suspend fun getDownloadList(
        limit: Int,
        offset: Int,
        search: String?,
        category: Long?,
        folderPath: String?
    ) {
        //with a empty search just return a empty object
        if (params.type == DownloadListType.SEARCH_LIST) {
            // A null or empty search on a search list never calls the use case. It shows an empty
            // page and clears searchQuery instead. Other list types pass search through unchanged,
            // even when it is null.
            if (search.isNullOrEmpty()) {
                listResult.postValue(Response2.success(empty()))
                searchQuery.postValue("")
                return
            } else {
                searchQuery.postValue(search)
            }
        }

        // A category becomes a one-element list of Int. Long.toInt keeps only the low 32 bits, so
        // ids outside the Int range change value.
        listDownloadsFlowUseCase.fetchSearch(
            limit,
            offset,
            search,
            category?.let { listOf(it.toInt()) },
            folderPath
        ).catch { e ->
            if (e !is CancellationException) {
                // Cancellation from a superseded fetchJob is not shown as an error, but
                // loadingMore is still cleared below.
                listResult.postValue(Response2.error(e))
            }
            loadingMore.postValue(false)
        }.collect { downloadList ->
            // An empty page at the default offset means there are no results at all.
            if (downloadList.items.isEmpty()) {
                // For example, an empty page at offset 0 becomes EMPTY_RESPONSE, which
                // toPagedDownloads maps to empty(). An empty page at offset 15 stays a success
                // with no items, so it is not reported as "no results".
                if (downloadList.meta.offset == createDefaultPagination().offset) {
                    listResult.postValue(Response2.empty())
                } else {
                    listResult.postValue(
                        Response2.success(
                            downloadList
                        )
                    )
                }
            } else {
                listResult.postValue(Response2.success(downloadList))
            }
            // Pagination is taken from the response meta, so loadMore's next offset follows what
            // the use case returned rather than what was requested.
            getPaginationState().postValue(downloadList.meta)
            loadingMore.postValue(false)
        }
    }

    suspend fun getDownloadListFromFolder(
        limit: Int,
        offset: Int,
        category: Long?
    ) {
        // Wraps the folder content's meta and downloadList into a PagedList so the view consumes
        // the same shape as the search path. Here pagination is posted before the result.
        downloadHomeFlowUseCase.fetchFiltered(
            limit,
            offset,
            params.folderId?.toLong(),
            category?.let { listOf(it.toInt()) }
        ).catch { e ->
            listResult.postValue(Response2.error(e))
            loadingMore.postValue(false)
        }.collect { downloadFolderContent ->
            getPaginationState().postValue(downloadFolderContent.meta)

            loadingMore.postValue(false)

            if (downloadFolderContent.downloadList.isEmpty()) {
                if (downloadFolderContent.meta.offset == createDefaultPagination().offset) {
                    listResult.postValue(Response2.empty())
                } else {
                    listResult.postValue(
                        Response2.success(
                            PagedList(
                                downloadFolderContent.meta,
                                downloadFolderContent.downloadList
                            )
                        )
                    )
                }
            } else {
                listResult.postValue(
                    Response2.success(
                        PagedList(
                            downloadFolderContent.meta,
                            downloadFolderContent.downloadList
                        )
                    )
                )
            }
        }
    }

    /**
     * Shows progress through loadingMore instead of posting loading to listResult, so the items
     * already shown stay visible.
     */
    fun loadMore() {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            loadingMore.postValue(true)
            // Requests the next page from pagination.endOffset() of the last stored meta, through
            // the folder use case, with the remembered category.
            paginationLiveData.value?.also { pagination ->
                getDownloadListFromFolder(
                    pagination.limit.toInt(),
                    pagination.endOffset().toInt(),
                    category
                )
            }
        }
    }

    fun saveSearch(query: String) {
        if (query.isEmpty()) return
        // While a delayed save is pending, the immediate save is skipped and the pending save is
        // left to run.
        if (searchJob?.isActive == true) return
        searchJob?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            val search = Search(query = query, type = SearchType.DOWNLOADS)
            saveSearchUseCase.saveSearchQuery(search)
        }
    }

    fun saveSearchAfterDelayTime(query: String) {
        if (query.isEmpty()) return

        // Debounce: each call cancels the pending save. For calls at 0 ms and 1000 ms, only the
        // second query is saved, at about 4000 ms.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            delay(3000)

            saveSearchUseCase.saveSearchQuery(Search(query = query, type = SearchType.DOWNLOADS))
        }
    }

    /**
     * Used when the list is handed in rather than fetched. Pagination is updated too, so loadMore
     * continues from this list's meta.
     */
    fun setPagedList(list: PagedList<Download>) {
        getPaginationState().postValue(list.meta)
        listResult.postValue(Response2.success(list))
    }

    fun setLoading(show: Boolean) {
        // Uses postValue, so it can be called from background threads.
        loading.postValue(show)
    }

    companion object {
        fun toPagedCategories(it: Response2<Any>): PagedList<DownloadCategory>? {
            return if (it.status == Status.SUCCESS) {
                it.data as PagedList<DownloadCategory>
            } else null
        }

        /**
         * Success data that is not a PagedList, such as the initial empty string, gives null.
         * EMPTY_RESPONSE gives an empty page, and loading or error give null.
         */
        fun toPagedDownloads(it: Response2<Any>): PagedList<Download>? {
            return if (it.status == Status.SUCCESS) {
                it.data as? PagedList<Download>
            } else if (it.status == Status.EMPTY_RESPONSE) empty() else null
        }

        /**
         * An empty page whose meta has limit 0 and offset 0.
         */
        fun empty() = PagedList<Download>(
            meta = PageMeta(0L, null, 0L, 0L), items = emptyList()
        )
    }

    /**
     * The list and the categories are checked independently, so both can be retried in one click.
     * The list retry drops search text and folder path and keeps only the last category.
     */
    override fun onRetryClick() {
        if (listResultLiveData.value?.status == Status.ERROR) {
            fetchData(null, category)
        }
        if (categoriesResultLiveData.value?.status == Status.ERROR) {
            fetchCategories()
        }
    }
}
