/*
 * Declares search history access: the entries of a type as LiveData, deletion by SearchType, and a
 * vararg insert that takes any number of entries in one call.
 */
package search3

import androidx.lifecycle.LiveData
import br.com.velrerix.domain.model.search.SearchType
import search.history.SearchHistory

/**
 * Room access to search_table (SearchDaoImpl): the recent searches of a type, clearing a type and
 * storing searches.
 */
interface SearchDao {
    fun observeSearches(searchType: String): LiveData<List<SearchHistory>>

    suspend fun deleteByType(type: SearchType)

    suspend fun insertAll(vararg searchSuggestion: SearchHistory)
}
