package mapper

import c9.PageMeta
import c9.PagedList
import network.pagedlist.PagedListResponse

/**
 * A page of responses as a page of items: the page data is kept and each object is mapped.
 */
fun <T, R> PagedListResponse<T>.mapTo(transform: (T) -> R): PagedList<R> =
    PagedList(
        PageMeta(meta.limit.toLong(), meta.next, meta.offset.toLong(), meta.totalCount.toLong()),
        objects.map(transform),
    )
