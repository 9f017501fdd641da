/*
 * Saves a search query by passing it directly to the repository as a suspending call.
 */
package search.usecase

import data.SearchRepository
import search2.Search

class SearchQuerySaver(private val searchRepository: SearchRepository) {

    suspend fun saveSearchQuery(search: Search) = searchRepository.saveSearch(search)
}
