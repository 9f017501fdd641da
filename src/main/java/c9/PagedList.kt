/*
 * Pairs one page of items with the PageMeta that describes it.
 */
package c9

data class PagedList<T>(val meta: PageMeta, val items: List<T>)
