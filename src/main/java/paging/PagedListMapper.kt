/*
 * Converts a page response to a paged list through mapTo with the identity function, leaving the
 * items unchanged.
 */
package paging

import c9.PagedList
import mapper.mapTo
import network.pagedlist.PagedListResponse

/**
 * A page of responses as a page of the same items.
 */
class PagedListMapper {
    fun <T> toPagedList(response: PagedListResponse<T>): PagedList<T> = response.mapTo { it }
}
