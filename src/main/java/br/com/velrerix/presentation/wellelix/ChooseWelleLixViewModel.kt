/*
 * Drives a searchable, paged picker of WelleLixSearchUI items and reports which one the user
 * chose. A first load or a new query clears the collected items and paging cursor, then calls the
 * search use case. Each page is mapped to UI items and published as Loading, Loaded, Empty or
 * Error through pagedList. Picking an item may re-fetch it by id first; the result goes out as a
 * one-time active or inactive selection, sometimes with a dismiss signal. Search and lookup
 * coroutines share viewModelJob, so starting a page load cancels any that are still running.
 */
package br.com.velrerix.presentation.wellelix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.wellelix.FindTertiaryGroupsUseCase
import br.com.velrerix.domain.usecase.wellelix.GetWelleLixUseCase
import br.com.velrerix.presentation.base.extensions.getString
import br.com.velrerix.presentation.model.PagedListStateUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.livedata.OneTimeValue
import mapper.TertiaryGroupSearchUIMapper
import model.PageInfo
import c9.PageMeta
import c9.PagedList
import c9.endOffset
import c9.hasNextPage
import wellelix.WelleLixSearch

class ChooseWelleLixViewModel(
    private val getWelleLixBySearch: FindTertiaryGroupsUseCase,
    private val welleLixSearchUIListMapper: TertiaryGroupSearchUIMapper,
    private val getWelleLixById: GetWelleLixUseCase,
    application: Application
) : AndroidViewModel(application) {

    private val _pagedList = MutableLiveData<PagedListStateUI>()
    val pagedList: LiveData<PagedListStateUI> = _pagedList

    private val _inactiveGroup = MutableLiveData<OneTimeValue<WelleLixSearchUI>>()
    val inactiveGroup: LiveData<OneTimeValue<WelleLixSearchUI>> = _inactiveGroup

    private val _dismiss = MutableLiveData<Boolean>()
    val dismiss: LiveData<Boolean> = _dismiss

    private val _activeGroupSelected = MutableLiveData<OneTimeValue<WelleLixSearchUI>>()
    val activeGroupSelected: LiveData<OneTimeValue<WelleLixSearchUI>> = _activeGroupSelected

    /**
     * Paging cursor from the last non-empty page; null before the first page loads and after each
     * reset.
     */
    private var pageInfo: PageMeta? = null
    /**
     * Items from every page loaded since the last reset; each Loaded state carries this whole
     * list, not only the newest page.
     */
    private var currentItems = mutableListOf<WelleLixSearchUI>()
    private var query = ""

    private val viewModelJob = Job()

    /**
     * The query and pageInfo alone decide which page is requested; pageType only picks the state
     * labels and the error text.
     */
    fun loadPage(pageType: PagedListStateUI.PageType) {
        _pagedList.value = PagedListStateUI.Loading(pageType = pageType)
        // Drop any request still in flight before starting a new one
        viewModelJob.cancelChildren()

        // Adding viewModelJob makes it the coroutine's parent, which is what lets cancelChildren
        // above reach this request.
        viewModelScope.launch(Dispatchers.Main + viewModelJob) {
            when (val result = getWelleLixBySearch.findTertiaryGroups(query, pageInfo)) {
                is Result.Success -> handlePageLoaded(result.data, pageType)
                is Result.Error -> setLoadingState(pageType)
            }
        }
    }

    fun loadNextPage() {
        // Ignores the call while a load is running, so repeated scroll triggers don't send
        // duplicate requests for the same cursor.
        if (_pagedList.value is PagedListStateUI.Loading) return
        loadPage(PagedListStateUI.PageType.NEXT)
    }

    /**
     * Publishes an Error state; a failed FIRST load and a failed NEXT load get different messages.
     */
    private fun setLoadingState(pageType: PagedListStateUI.PageType) {
        _pagedList.value = PagedListStateUI.Error(getErrorMessage(pageType), pageType)
    }

    private fun handlePageLoaded(
        pagedList: PagedList<WelleLixSearch>,
        pageType: PagedListStateUI.PageType
    ) {
        val items = welleLixSearchUIListMapper.map(pagedList.items)

        // An empty page yields Empty even on a NEXT load, and leaves pageInfo and currentItems
        // unchanged.
        if (items.isEmpty()) {
            _pagedList.value = PagedListStateUI.Empty(
                message = getEmptyMessage()
            )
            return
        }

        currentItems.addAll(items)

        // Stored so the next loadPage call continues after this page.
        pageInfo = pagedList.meta
        val pageMeta = PageInfo(
            pagedList.meta.endOffset(),
            pagedList.meta.total,
            pagedList.meta.hasNextPage()
        )
        _pagedList.value = PagedListStateUI.Loaded(
            currentItems,
            pageMeta,
            pageType
        )
    }

    fun loadFirstPage() {
        loadPage(PagedListStateUI.PageType.FIRST)
    }

    fun onQueryChanged(newQuery: String) {
        // Re-sending the same query does nothing, so the loaded pages are kept instead of fetched
        // again.
        if (newQuery == query) return

        query = newQuery
        // Resetting first makes the search start with no cursor and keeps the new results from
        // being appended to the old query's items.
        resetPages()
        loadPage(PagedListStateUI.PageType.FIRST)
    }

    /**
     * With shouldQueryItem false the item is posted as is and no dismiss is sent; otherwise it is
     * fetched by id first and dismiss is set to true whatever the outcome.
     */
    fun onWelleLixPicked(welleLixSearchUI: WelleLixSearchUI, shouldQueryItem: Boolean) {
        if (!shouldQueryItem) {
            postGroupPickedResult(welleLixSearchUI)
            return
        }

        viewModelScope.launch(Dispatchers.Main + viewModelJob) {
            // Only success or failure matters here; the fetched data is ignored and the original
            // item, with its own isActive flag, is posted.
            when (getWelleLixById.getWelleLix(welleLixSearchUI.id)) {
                is Result.Success -> {
                    postGroupPickedResult(welleLixSearchUI)
                    _dismiss.value = true
                }
                is Result.Error -> {
                    // A failed lookup is reported as an inactive group without checking isActive.
                    _inactiveGroup.value = OneTimeValue(welleLixSearchUI)
                    _dismiss.value = true
                }
            }
        }
    }

    fun postGroupPickedResult(group: WelleLixSearchUI) {
        if (!group.isActive) {
            _inactiveGroup.value = OneTimeValue(group)
            return
        }

        _activeGroupSelected.value = OneTimeValue(group)
    }

    private fun resetPages() {
        // A fresh list rather than clear(), so the list object held by an earlier Loaded state is
        // left as it was.
        currentItems = mutableListOf()
        pageInfo = null
    }

    private fun getEmptyMessage() =
        if (query.isEmpty()) {
            getString(StringResources.choose_tertiary_txt_loading_empty)
        } else {
            getString(StringResources.choose_tertiary_txt_loading_search_empty, query)
        }

    private fun getErrorMessage(pageType: PagedListStateUI.PageType) =
        if (pageType == PagedListStateUI.PageType.FIRST) {
            getString(StringResources.choose_tertiary_txt_loading_error)
        } else {
            getString(StringResources.choose_tertiary_txt_loading_more_error)
        }
}
