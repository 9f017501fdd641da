/*
 * Turns a BaseListResponse into a PagedList. The whole object list goes to the injected list
 * mapper, and the meta fields are copied into PageMeta.
 */
package listmapper

import app.mapper2.Mapper
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.Meta
import c9.PageMeta
import c9.PagedList

/**
 * A page of a list endpoint as a page of mapped items: the items through the list mapper, the
 * paging block as it came (an answer without one reads as a single page).
 */
class CountryResponseMapper<I, O>(
    private val mapper: Mapper<in List<I>?, List<O>>
) : Mapper<BaseListResponse<I>, PagedList<O>> {
    override fun map(input: BaseListResponse<I>): PagedList<O> {
        val items = mapper.map(input.objects)
        // Without meta, limit and total count both become the mapped item count. For example, 5
        // items give limit 5 and total 5, with next and offset left empty.
        val meta = input.meta ?: Meta(limit = items.size.toLong(), totalCount = items.size.toLong())
        return PagedList(PageMeta(meta.limit, meta.next, meta.offset, meta.totalCount), items)
    }
}
