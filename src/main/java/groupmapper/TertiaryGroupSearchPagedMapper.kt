/*
 * Maps a backend page of church search results into a PagedList by applying the injected item
 * mapper to each entry.
 */
package groupmapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.wellelix.WelleLixSearchResponse
import c9.PagedList
import network.pagedlist.PagedListResponse
import paging.toPagedList
import wellelix.WelleLixSearch

/** A search page of churches: the page's meta is kept, each church is mapped. */
class TertiaryGroupSearchPagedMapper(
    private val itemMapper: Mapper<WelleLixSearchResponse, WelleLixSearch>,
) : Mapper<PagedListResponse<WelleLixSearchResponse>, PagedList<WelleLixSearch>> {
    /**
     * toPagedList receives the item mapper by reference and calls it once per response item; this
     * class adds no logic of its own.
     */
    override fun map(input: PagedListResponse<WelleLixSearchResponse>) = input.toPagedList(itemMapper::map)
}
