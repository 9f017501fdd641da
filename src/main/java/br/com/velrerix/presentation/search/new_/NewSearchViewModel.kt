/*
 * Holds the Compose state of a search screen and turns search actions into state changes and
 * saves. Typing updates the query at once and restarts a three-second debounce that stores the
 * query; an explicit search stores it right away unless a debounced save is still pending.
 * Clearing history passes the search type to its saver and then empties the history in state,
 * while loadSearchList must be called for stored results to be collected into the history.
 */
package br.com.velrerix.presentation.search.new_

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.search.SearchType
import app.compose.state.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import search.SearchAction
import search.SearchUI
import search.usecase.SearchQuerySaver
import search.usecase.SearchResultsProvider
import search.usecase.SearchTypeSaver
import search2.Search

class NewSearchViewModel(
  val searchType: SearchType,
  private val getSearchListUseCase: SearchResultsProvider,
  private val clearHistoryUseCase: SearchTypeSaver,
  private val saveSearchUseCase: SearchQuerySaver,
) : ViewModel() {

  companion object

  private var searchJob: Job? = null

  var state: MutableState<SearchUI> = mutableStateOf(SearchUI())
    private set

  fun onEvent(event: SearchAction) {
    when (event) {
      is SearchAction.ClearHistory -> clearHistory()
      is SearchAction.ClearQuery -> state.update { it.copy(query = "") }
      is SearchAction.OnQueryChanged -> {
        saveSearchAfterDelay(event.searchType, event.query)
        state.update { it.copy(query = event.query) }
      }
      is SearchAction.OnSearch -> saveSearch(event.searchType)
    }
  }

  private fun clearHistory() {
    viewModelScope.launch(Dispatchers.IO) {
      clearHistoryUseCase.saveSearchType(searchType)

      state.update { it.copy(searchHistory = emptyList()) }
    }
  }

  fun loadSearchList() {
    viewModelScope.launch {
      getSearchListUseCase
        .getSearchResults(searchType)
        .asFlow()
        .collect { searchList ->
          state.update { it.copy(searchHistory = searchList) }
        }
    }
  }

  private fun saveSearch(type: SearchType, query: String = state.value.query) {
    // While a debounced save is still waiting, an explicit search does nothing and leaves the
    // saving to that pending job.
    if (searchJob?.isActive == true) {
      return
    }
    searchJob?.cancel()
    val search = Search(query = query, type = type)
    viewModelScope.launch(Dispatchers.IO) {
      saveSearchUseCase.saveSearchQuery(search)
    }
  }

  // Saves the query once the user has stopped typing for three seconds
  private fun saveSearchAfterDelay(type: SearchType, query: String) {
    // A blank query neither saves nor cancels an earlier pending save.
    if (query.isBlank()) {
      return
    }
    searchJob?.cancel()
    searchJob = viewModelScope.launch(Dispatchers.IO) {
      delay(3000L)
      // This is cleared before saveSearch runs, because saveSearch would otherwise find this
      // running job active and return without saving.
      searchJob = null
      saveSearch(type, query)
    }
  }
}
