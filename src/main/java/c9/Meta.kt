/*
 * Paging metadata: page size, next-page reference, start offset and total count.
 */
package c9

data class PageMeta(val limit: Long, val next: String?, val offset: Long, val total: Long) {
    companion object
}
