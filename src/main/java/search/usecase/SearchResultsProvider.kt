/*
 * Provides the saved searches of one search type as LiveData taken directly from the repository,
 * with no extra filtering.
 */
package search.usecase

import androidx.lifecycle.LiveData
import br.com.velrerix.domain.model.search.SearchType
import data.SearchRepository
import search2.Search

class SearchResultsProvider(private val searchRepository: SearchRepository) {

    fun getSearchResults(searchType: SearchType): LiveData<List<Search>> =
        searchRepository.getSearches(searchType)
}
