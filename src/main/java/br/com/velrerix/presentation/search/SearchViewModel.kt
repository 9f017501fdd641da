/*
 * Exposes search results for one search type. The results stream is requested once at construction
 * from searchParams.searchType, and hasResults derives a true/false flag from it.
 * clearSearchHistory passes the same type to the saver on the IO dispatcher.
 */
package br.com.velrerix.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.usecase.SearchResultsProvider
import search.usecase.SearchTypeSaver

class SearchViewModel(val searchParams: SearchArgs, private val getSearchListUseCase: SearchResultsProvider, private val clearHistoryUseCase: SearchTypeSaver) :
    ViewModel() {

    val searchList = getSearchListUseCase.getSearchResults(searchParams.searchType)

    /**
     * Updates whenever searchList emits; an empty list yields false.
     */
    val hasResults = searchList.map { it.isNotEmpty() }

    fun clearSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) { clearHistoryUseCase.saveSearchType(searchParams.searchType) }
    }
}
