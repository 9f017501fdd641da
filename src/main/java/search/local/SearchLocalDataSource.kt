/*
 * Passes search history deletes by type, observation and inserts straight to SearchDao, exposed
 * through the RemoteDataSource interface.
 */
package search.local

import br.com.velrerix.domain.model.search.SearchType
import search.history.SearchHistory
import search3.SearchDao

class SearchLocalDataSource(
    private val dao: SearchDao
) : RemoteDataSource {
    override suspend fun clearByType(type: SearchType) = dao.deleteByType(type)

    /**
     * Takes the type as a String, while clearByType takes a SearchType.
     */
    override fun observeByType(searchType: String) = dao.observeSearches(searchType)

    override suspend fun insert(item: SearchHistory) = dao.insertAll(item)
}
