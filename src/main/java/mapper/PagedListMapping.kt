package mapper

import c9.PagedList
import network.pagedlist.PagedListResponse
import paging.toPagedList

/**
 * A page of responses as a page of items: the page data is kept and each object is mapped.
 */
fun <T, R> PagedListResponse<T>.mapTo(transform: (T) -> R): PagedList<R> = toPagedList(transform)
