package br.com.velrerix.data.repository

import androidx.lifecycle.Transformations
import br.com.velrerix.domain.model.search.SearchType
import data.SearchRepository
import search.history.SearchHistory
import mapper.ListMapper
import app.mapper2.Mapper
import search.Search
import searchsource.SearchLocalDataSource

internal class SearchRepositoryImpl(
    private val searchLocalDataSource: SearchLocalDataSource,
    private val searchTableToEntityListMapper: ListMapper<SearchHistory, Search>,
    private val searchToTableMapper: Mapper<Search, SearchHistory>
) : SearchRepository {

    /**
     * The name of the search type is used as the stored key, so renaming an enum constant hides
     * earlier history.
     */
    override fun getSearches(searchType: SearchType) =
        Transformations.map(searchLocalDataSource.getSearches(searchType.name)) {
            searchTableToEntityListMapper.map(it)
        }

    override suspend fun saveSearch(search: Search) =
        searchLocalDataSource.saveSearch(table = searchToTableMapper.map(search))

    /**
     * This passes the enum itself, not its name as getSearches does.
     */
    override suspend fun clearSearches(type: SearchType) =
        searchLocalDataSource.clearSearches(type)
}
