package paging

import c9.PageMeta
import c9.PagedList
import network.pagedlist.PagedListResponse

/** One page from the backend as the app's paged list, each object mapped by [mapper]. */
fun <T, R> PagedListResponse<T>.toPagedList(mapper: (T) -> R): PagedList<R> = PagedList(
    meta = PageMeta(meta.limit.toLong(), meta.next, meta.offset.toLong(), meta.totalCount.toLong()),
    items = objects.map(mapper),
)
