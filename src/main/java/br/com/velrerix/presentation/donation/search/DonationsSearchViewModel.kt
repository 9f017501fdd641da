/*
 * Backs the donation search screen. fetchDonations posts Processing and then either Error or
 * Processed to donationsResult. Only a success records the query and whether the list was empty.
 * saveSearchAfterDelayTime debounces saving a query, and saveSearch stores it as a DONATIONS
 * search. share turns a donation type into a share request and reports its progress through
 * shareState. Every update uses postValue, so writes from background dispatchers reach main-thread
 * observers.
 */
package br.com.velrerix.presentation.donation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.domain.model.share.ShareSection
import app.model.Response2
import app.bindingadapters.RetryListener
import app.search.state.UiState
import app.share.ShareInteractor
import app.share3.ShareRequest
import search.usecase.SearchQuerySaver
import search2.Search
import usecase.SearchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DonationsSearchViewModel(
            private val saveSearchUseCase: SearchQuerySaver,
    private val getDonationsOptionsUseCase: SearchUseCase,
    private val shareUseCase: ShareInteractor,
) : ViewModel(), RetryListener {

    /**
     * Holds the latest search so that the next one can cancel it.
     */
    private var fetchJob: Job? = null
    private val mutableDonationsResult = MutableLiveData<UiState<List<DonationType>>>()
    val donationsResult = mutableDonationsResult as LiveData<UiState<List<DonationType>>>
    private val mutableHasText = MutableLiveData(false)
    val hasText = mutableHasText as LiveData<Boolean>
    private val mutableShareState = MutableLiveData<Response2<ShareRequest>>()
    val shareState = mutableShareState as LiveData<Response2<ShareRequest>>
    private val mutableSearchQuery = MutableLiveData("")
    val searchQuery = mutableSearchQuery as LiveData<String>
    private val mutableIsEmpty = MutableLiveData(false)
    val isEmpty = mutableIsEmpty as LiveData<Boolean>

    // -------------------------------------
    // USE CASES OPERATIONS
    // -------------------------------------

    fun onSearchTextChanged(text: String) {
        mutableHasText.postValue(text.isNotEmpty())
    }

    override fun onRetryClick() {
        // Reruns the last query that succeeded, or an empty string if none has. For example, if
        // "foo" succeeds and "bar" then fails, retry searches "foo" again.
        fetchDonations(searchQuery.value.orEmpty())
    }

    fun fetchDonations(search: String) {
        donationsResult.value
        // Cancelling the older search stops a slower, stale response from overwriting a newer one.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            mutableDonationsResult.postValue(UiState.Processing())

            when (val result = getDonationsOptionsUseCase.search(search)) {
                is Result.Error -> mutableDonationsResult.postValue(
                    UiState.Error(message = result.getErrorMessage().orEmpty())
                )
                is Result.Success -> {
                    mutableIsEmpty.postValue(result.data.isEmpty())
                    mutableDonationsResult.postValue(UiState.Processed(result.data))
                    mutableSearchQuery.postValue(search)
                }
            }
        }
    }

    /**
     * Refers only to a pending delayed save. Direct saves are never stored here.
     */
    private var saveSearchJob: Job? = null

    fun saveSearch(query: String) {
        // Empty queries are never saved.
        if (query.isEmpty()) return

        // While a delayed save is still waiting, a direct call is dropped, because the pending job
        // will save its own query.
        if (saveSearchJob?.isActive == true) return
        saveSearchJob?.cancel()

        viewModelScope.launch(Dispatchers.IO) {
            val search = Search(
                query = query,
                type = SearchType.DONATIONS
            )

            saveSearchUseCase.saveSearchQuery(search)
        }
    }

    /**
     * Each call restarts the 3000 ms timer. Calls with "a", "ab" and "abc" less than three seconds
     * apart therefore save only "abc", three seconds after the last call.
     */
    fun saveSearchAfterDelayTime(query: String) {
        if (query.isEmpty()) return

        saveSearchJob?.cancel()
        saveSearchJob = viewModelScope.launch(Dispatchers.Default) {
            delay(3000)

            // This job is still active here, so drop the reference before saving
            saveSearchJob = null
            saveSearch(query)
        }
    }

    fun share(donationType: DonationType) {
        // Loading is posted before the coroutine starts, so the UI can react at once.
        mutableShareState.postValue(Response2.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // The id is narrowed to Int. The second and fourth arguments are passed as null.
            val request = ShareRequest(
                donationType.id.toInt(),
                null,
                ShareSection.DONATION.value,
                null,
                donationType.name
            )
            when (val result = shareUseCase.share(request)) {
                is Result.Success -> mutableShareState.postValue(
                    Response2.success(result.data)
                )
                is Result.Error -> mutableShareState.postValue(
                    Response2.error(Throwable(""))
                )
            }
        }
    }
}
