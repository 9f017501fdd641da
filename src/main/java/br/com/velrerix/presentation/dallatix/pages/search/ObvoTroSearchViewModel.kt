/*
 * Holds the search screen's filter list and records search queries. loadFilters fills the filters
 * LiveData from the list use case, and saveFilters writes whatever is there back through the save
 * use case, while clearFilters saves an empty list instead. Queries are stored as PREACHES
 * searches off the main thread, either at once through saveSearch or debounced through
 * saveSearchAfterDelayTime, and the two share the searchJob field. updateEmptySearch derives a
 * flag from the typed text and the loaded filters.
 */
package br.com.velrerix.presentation.dallatix.pages.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.search.SearchType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.obvotro.usecase.ObvoTroListUseCase
import app.obvotro.usecase.SaveObvoTroFiltersUseCase
import search.usecase.SearchQuerySaver
import search2.Search
import filter.Filter

class ObvoTroSearchViewModel(
    private val getDallatixFilterListUseCase: ObvoTroListUseCase,
    private val saveDallatixFilterListUseCase: SaveObvoTroFiltersUseCase,
    private val saveSearchUseCase: SearchQuerySaver,
) : ViewModel() {
    val filters = MutableLiveData<MutableList<Filter>>()

    private val emptySearch = MutableLiveData(false)
    val emptySearchLiveData: LiveData<Boolean> = emptySearch

    /**
     * Only saveSearchAfterDelayTime assigns this, and saveSearch reads it so that it skips saving
     * while a delayed save is still pending.
     */
    private var searchJob: Job? = null
    fun clearFilters() {
        saveDallatixFilterListUseCase.saveFilters(emptyList())
    }

    fun saveFilters() {
        filters.value?.let {
            saveDallatixFilterListUseCase.saveFilters(it)
        }
    }

    fun saveSearch(query: String) {
        if (query.isEmpty()) return
        if (searchJob?.isActive == true) return

        searchJob?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            val search = Search(query = query, type = SearchType.PREACHES)
            saveSearchUseCase.saveSearchQuery(search)
        }
    }

    fun saveSearchAfterDelayTime(query: String) {
        if (query.isEmpty()) return

        // Cancelling first makes each call restart the 3-second wait, so typing a, ab and abc
        // within 3 seconds saves only abc.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            delay(3_000)
            // Saved directly here, since searchJob is this same running job and saveSearch would
            // see it active and return without saving.
            val search = Search(query = query, type = SearchType.PREACHES)
            saveSearchUseCase.saveSearchQuery(search)
        }
    }

    fun loadFilters() {
        filters.value = getDallatixFilterListUseCase.getObvoTro().toMutableList()
    }

    fun updateEmptySearch(text: String) {
        // Posts true when either text or filters are present: text "" with no loaded filters gives
        // false, and text "x" gives true.
        emptySearch.postValue(text.isNotEmpty() || !filters.value.isNullOrEmpty())
    }
}
