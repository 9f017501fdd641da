/*
 * Keeps search history per SearchType in a local data source, mapping stored SearchHistory rows to
 * Search entities and back. getSearches transforms an observable stream with the lifecycle map
 * extension, so each emission of stored rows becomes a fresh Search list.
 */
package br.com.velrerix.data.repository

import androidx.lifecycle.map
import br.com.velrerix.domain.model.search.SearchType
import data.SearchRepository
import search.history.SearchHistory
import app.mapper2.CellMembersMapper as ListMapper
import app.mapper2.Mapper
import search2.Search
import search.local.SearchLocalDataSource

internal class SearchRepositoryImpl(
    private val searchLocalDataSource: SearchLocalDataSource,
    private val searchTableToEntityListMapper: ListMapper<SearchHistory, Search>,
    private val searchToTableMapper: Mapper<Search, SearchHistory>
) : SearchRepository {

    override fun getSearches(searchType: SearchType) =
        searchLocalDataSource.observeByType(searchType.name).map {
            searchTableToEntityListMapper.map(it)
        }

    override suspend fun saveSearch(search: Search) =
        searchLocalDataSource.insert(searchToTableMapper.map(search))

    override suspend fun clearSearches(type: SearchType) =
        searchLocalDataSource.clearByType(type)
}
