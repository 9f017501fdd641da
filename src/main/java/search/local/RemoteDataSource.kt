/*
 * Declares the search history store: suspend clear and insert, and a LiveData of the entries for a
 * type given as a string.
 */
package search.local

import androidx.lifecycle.LiveData
import br.com.velrerix.domain.model.search.SearchType
import search.history.SearchHistory

/**
 * The search history store as SearchRepositoryImpl uses it (SearchLocalDataSource).
 */
interface RemoteDataSource {
    suspend fun clearByType(type: SearchType)

    fun observeByType(searchType: String): LiveData<List<SearchHistory>>

    suspend fun insert(item: SearchHistory)
}
