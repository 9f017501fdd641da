package app.pagination

import c9.PageMeta
import c9.PagedList

/** Paged lists made in code. */
object PagedListFactory {
    /** A list with no items and no next page. */
    fun <T> empty(): PagedList<T> = PagedList(PageMeta(0, null, 0, 0), emptyList())
}
