package pagingmapper

import c9.PageMeta
import c9.PagedList
import network.pagedlist.PagedListResponse

/**
 * A page of responses as a page of entities: the page's meta is kept, each item is mapped.
 */
object PagedListMapper {

    fun <I, O> map(response: PagedListResponse<I>, mapItem: (I) -> O) = PagedList(
        meta = PageMeta(
            limit = response.meta.limit.toLong(),
            next = response.meta.next,
            offset = response.meta.offset.toLong(),
            total = response.meta.totalCount.toLong(),
        ),
        items = response.objects.map(mapItem),
    )
}
