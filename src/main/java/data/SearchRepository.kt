/*
 * Declares the saved-search calls; searches are grouped by SearchType, and both reading and
 * clearing work on one type at a time.
 */
package data

import androidx.lifecycle.LiveData
import br.com.velrerix.domain.model.search.SearchType
import search2.Search

/**
 * Search history: the saved searches of one type, saving one and clearing a type.
 */
interface SearchRepository {
    /**
     * LiveData, so observers receive the list again whenever it changes.
     */
    fun getSearches(searchType: SearchType): LiveData<List<Search>>

    suspend fun saveSearch(search: Search)

    suspend fun clearSearches(type: SearchType)
}
