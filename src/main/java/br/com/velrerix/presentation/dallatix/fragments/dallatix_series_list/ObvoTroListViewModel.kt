/*
 * Holds the state of a paged, searchable list of ObvoTro items and, on the small-group selection
 * screen, of the small groups used to narrow it. Loads start from loadInitialData at construction,
 * from loadNextPage, from search or filter input through fetchObvoTro, and from onRetryClick.
 * Every series load ends in _obvoTroResponse, and mappedObvoTro turns that into a PagedList while
 * driving isLoading. Group loads go to _ixraDorResponse, a view pushes the group list back through
 * setIxraDor and a choice through selectSmallGroup, while searchText, filtersLive, smallGroupId
 * and pageMetaLive remember the last query for paging and retry.
 */
package br.com.velrerix.presentation.dallatix.fragments.dallatix_series_list

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import evveria.ObvoTro
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import br.com.velrerix.presentation.base.extensions.getStringRes as formatTitle
import br.com.velrerix.presentation.model.Status
import filter.Filter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.model.Response
import c9.PageMeta
import c9.PagedList
import app.obvotro.usecase.FilteredObvoTroUseCase
import app.usecase2.SmallGroupContentUseCase

/**
 * obvoTroListParams decides which loads run at start, which flags go with each series query and
 * which title is shown.
 */
class ObvoTroListViewModel(
    val obvoTroListParams: ObvoTroListParams,
    private val listObvoTroUseCase: FilteredObvoTroUseCase,
    private val listIxraDorUseCase: SmallGroupContentUseCase,
    application: Application
) : AndroidViewModel(application), RetryListener {

    private val _obvoTroResponse = MutableLiveData<Response>()
    val obvoTroResponse: LiveData<Response> = _obvoTroResponse

    private val _ixraDorResponse = MutableLiveData<Response>()
    val ixraDorResponse: LiveData<Response> = _ixraDorResponse

    /**
     * Only the latest series query is kept, and each new fetch cancels it, so an older flow cannot
     * overwrite the response of a newer one.
     */
    private var obvoTroJob: Job? = null

    /**
     * Last small group passed to fetchObvoTro, reused by loadNextPage and onRetryClick.
     */
    private var smallGroupId: Int? = null

    val searchText = MutableLiveData("")

    private val filtersLive = MutableLiveData<List<Filter>?>()

    /**
     * Replaced by the meta of every collected page, so loadNextPage works from the page last
     * received rather than the page last requested.
     */
    private val pageMetaLive: MutableLiveData<PageMeta> by lazy {
        MutableLiveData(initialPageMeta())
    }

    val pageMeta: LiveData<PageMeta> = pageMetaLive

    /**
     * Starts true and is changed only inside mappedObvoTro and mappedIxraDor, so it moves only
     * while one of those is observed.
     */
    val isLoading = MutableLiveData(true)

    /**
     * LOADING and EMPTY_RESPONSE map to null, so observers get no list while loading or when
     * nothing matched. ERROR falls to the else branch and leaves isLoading unchanged.
     */
    val mappedObvoTro = obvoTroResponse.map {
        when (it.status) {
            Status.LOADING -> {
                isLoading.value = true
                null
            }

            Status.SUCCESS -> {
                isLoading.value = false
                it.data as PagedList<ObvoTro>
            }

            Status.EMPTY_RESPONSE -> {
                isLoading.value = false
                null
            }

            else -> null
        }
    }

    /**
     * A successful load also makes the first group the selected one. An empty result clears
     * isLoading, because no series load follows it.
     */
    val mappedIxraDor = ixraDorResponse.map {
        when (it.status) {
            Status.SUCCESS -> {
                val content = it.data as PagedList<SmallGroup>

                selectedSmallGroupLive.value = content.items.firstOrNull()

                content
            }

            Status.EMPTY_RESPONSE -> {
                isLoading.value = false

                null
            }

            else -> null
        }
    }

    /**
     * Built once at construction, and fetchIxraDorData later overwrites it with the first group's
     * name.
     */
    val title = ObservableField(buildTitle())

    val selectedSmallGroupName = ObservableField("")

    val ixraDorList = MutableLiveData<List<SmallGroup>>()
    val isSmallGroupSelected = ObservableField(false)

    /**
     * Written both by mappedIxraDor on success and by the name callback from
     * observeSelectedSmallGroupName.
     */
    private val selectedSmallGroupLive = MutableLiveData<SmallGroup?>()
    val selectedSmallGroup: LiveData<SmallGroup?> = selectedSmallGroupLive

    init {
        loadInitialData()
        observeSelectedSmallGroupName()
    }

    // First page: 10 items starting at offset 0.
    private fun initialPageMeta() = PageMeta(10, null, 0, 0)

    /**
     * Only category lists pass a second argument, the category title, which may be null.
     */
    fun buildTitle(): String =
        if (obvoTroListParams.type == ObvoTroListType.CATEGORY) {
            formatTitle(
                obvoTroListParams.type.titleResourceId, obvoTroListParams.category?.title
            )
        } else {
            formatTitle(obvoTroListParams.type.titleResourceId)
        }

    fun observeSelectedSmallGroupName() {
        selectedSmallGroupName.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Nothing is selected until setIxraDor has supplied a list. The match is by
                // name, so with duplicate names the first one wins.
                ixraDorList.value?.let { list ->
                    selectedSmallGroupLive.value =
                        list.firstOrNull { it.name == (sender as ObservableField<*>).get() }
                }
            }
        })
    }

    /**
     * The two flags on the params choose between loading the series directly and loading the small
     * groups first.
     */
    fun loadInitialData() {
        if (obvoTroListParams.isNotSmallGroupSelection) {
            loadObvoTro()
        }

        if (obvoTroListParams.isSmallGroupSelection) {
            fetchIxraDorData()
        }
    }

    /**
     * Does nothing before page meta exists. For example, meta with limit 10 and offset 20 requests
     * offset 30 with limit 10, without showing loading, and the response then holds that page
     * alone.
     */
    fun loadNextPage() {
        val pageMeta = pageMetaLive.value ?: return

        fetchObvoTro(
            limit = pageMeta.limit.toInt(),
            offset = (pageMeta.offset + pageMeta.limit).toInt(),
            showLoading = false,
            search = searchText.value,
            smallGroup = smallGroupId,
            filters = filtersLive.value
        )
    }

    fun fetchObvoTro(
        limit: Int,
        offset: Int,
        showLoading: Boolean,
        search: String?,
        smallGroup: Int?,
        filters: List<Filter>?
    ) {
        // Stored before the search check, so even a cleared search keeps the group for later
        // paging and retry.
        smallGroupId = smallGroup

        // On the search screen, an empty query with no filters is not sent. The running query is
        // cancelled, the stored input is cleared and an empty response is published, while page
        // meta stays as it was.
        if (obvoTroListParams.type == ObvoTroListType.SEARCH) {
            if (search.isNullOrEmpty() && filters.isNullOrEmpty()) {
                obvoTroJob?.cancel()
                searchText.value = ""
                filtersLive.value = null
                _obvoTroResponse.value = Response.empty()

                return
            } else {
                filtersLive.value = filters
                searchText.value = search ?: ""
            }
        }

        obvoTroJob?.cancel()

        obvoTroJob = viewModelScope.launch {
            // Category lists send their category id, or 0 when the category is missing, and other
            // lists send no categories. A null filter list is sent as an empty list.
            listObvoTroUseCase.observeFiltered(
                limit = limit,
                offset = offset,
                ixraDor = smallGroup?.let { listOf(smallGroup) },
                recentyPlayed = obvoTroListParams.isRecentPlayed,
                recentyAdded = obvoTroListParams.isRecentAdded,
                mostPopular = obvoTroListParams.isMostPopular,
                search = search,
                exclusive = false,
                categories = if (obvoTroListParams.isCategory) listOf(
                    obvoTroListParams.category?.id ?: 0
                ) else null,
                filters = filters ?: listOf()
            ).onStart {
                // Paging passes false, so the current list stays on screen while the next page
                // loads.
                if (showLoading) {
                    _obvoTroResponse.value = Response.loading()
                }
            }.catch {
                _obvoTroResponse.value = Response.error(it)
            }.collect {
                // Meta is stored even when the page is empty.
                pageMetaLive.value = it.meta

                if (it.items.isEmpty()) {
                    _obvoTroResponse.value = Response.empty()
                } else {
                    _obvoTroResponse.value = Response.success(it)
                }
            }
        }
    }

    /**
     * Must run before a name change can select anything, because the name callback looks the group
     * up in this list.
     */
    fun setIxraDor(ixraDor: List<SmallGroup>) {
        ixraDorList.value = ixraDor
    }

    /**
     * ObservableField notifies only when the value changes, so choosing the group whose name is
     * already set does not trigger a new lookup.
     */
    fun selectSmallGroup(smallGroup: SmallGroup) {
        selectedSmallGroupName.set(smallGroup.name)
        isSmallGroupSelected.set(true)
    }

    override fun onRetryClick() {
        // Small groups are refetched only on the group-selection screen and only when their own
        // load failed. Every other case retries the dallatix series.
        if (
            obvoTroListParams.type == ObvoTroListType.SMALL_GROUP_SELECTION
            && ixraDorResponse.value?.status == Status.ERROR
        ) {
            fetchIxraDorData()
        } else {
            // The retry reloads from the first page, using the last search text, small group and
            // filters.
            loadObvoTro(searchText.value, smallGroupId, filtersLive.value)
        }
    }

    /**
     * All arguments default to null, which is how loadInitialData starts an unfiltered first page.
     */
    fun loadObvoTro(
        search: String? = null,
        smallGroup: Int? = null,
        filters: List<Filter>? = null
    ) {
        val pageMeta = initialPageMeta()

        fetchObvoTro(
            limit = pageMeta.limit.toInt(),
            offset = pageMeta.offset.toInt(),
            showLoading = true,
            search = search,
            smallGroup = smallGroup,
            filters = filters
        )
    }

    /**
     * Unlike the series load, no job is kept here, so each call runs its own collection.
     */
    fun fetchIxraDorData() {
        viewModelScope.launch {
            listIxraDorUseCase
                .observeSmallGroupContent(
                    page = 0, pageSize = 0, contentOf = SmallGroupContentOf.VELRERIX_DALLATIX_SERIES
                )
                .onStart {
                    _ixraDorResponse.value = Response.loading()
                }
                .catch { throwable ->
                    _ixraDorResponse.value = Response.error(throwable)
                }
                .collect {
                    // A non-empty result retitles the screen with the first group's name.
                    if (it.items.isNotEmpty()) {
                        title.set(
                            formatTitle(
                                obvoTroListParams.type.titleResourceId, it.items.firstOrNull()?.name
                            )
                        )

                        _ixraDorResponse.value = Response.success(it)
                    } else {
                        // With no groups there is nothing to list series for, so the series
                        // response is set to empty as well.
                        _ixraDorResponse.value = Response.empty()
                        _obvoTroResponse.value = Response.empty()
                    }
                }
        }
    }
}
