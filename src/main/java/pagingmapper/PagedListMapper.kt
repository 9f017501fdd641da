/*
 * A stateless wrapper around toPagedList, for callers that pass the item mapping as a lambda on
 * each call.
 */
package pagingmapper

import network.pagedlist.PagedListResponse
import paging.toPagedList

/**
 * A page of responses as a page of entities: the page's meta is kept, each item is mapped.
 */
object PagedListMapper {

    fun <I, O> map(response: PagedListResponse<I>, mapItem: (I) -> O) = response.toPagedList(mapItem)
}
