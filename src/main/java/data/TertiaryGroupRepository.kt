/*
 * Declares the church lookups, both suspending and wrapped in Result: one church by its Long id,
 * or a page found by name.
 */
package data

import br.com.velrerix.common.model.Result
import c9.PagedList
import wellelix.WelleLixEntity
import wellelix.WelleLixSearch

/**
 * The churches (tertiary groups) of the app's subgroup: one by id, and a page of them found by
 * name from an offset.
 */
interface TertiaryGroupRepository {
    suspend fun retrieveWelleLixBy(id: Long): Result<WelleLixEntity>

    /**
     * A null query sends no name; subgroupId limits the search to that subgroup, and offset is
     * where the page starts.
     */
    suspend fun retrieveTertiaryGroupsBy(query: String?, subgroupId: Int, offset: Long): Result<PagedList<WelleLixSearch>>
}
