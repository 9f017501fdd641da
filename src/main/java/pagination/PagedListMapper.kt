/*
 * Adapts the shared toPagedList extension to the Mapper interface, so a mapper for single items
 * can be injected where a page mapper is expected.
 */
package pagination

import app.mapper2.Mapper
import c9.PagedList
import network.pagedlist.PagedListResponse
import paging.toPagedList

/**
 * A page of responses as a page of entities: the page's meta is kept, each item goes through [mapper].
 */
class PagedListMapper<I, O>(private val mapper: Mapper<I, O>) : Mapper<PagedListResponse<I>, PagedList<O>> {
    override fun map(input: PagedListResponse<I>): PagedList<O> = input.toPagedList(mapper::map)
}
