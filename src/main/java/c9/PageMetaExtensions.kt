/*
 * hasNextPage treats a null or blank next as the last page.
 */
package c9

fun PageMeta.hasNextPage() = !next.isNullOrBlank()

/**
 * For example, offset 20 with limit 10 gives 30.
 */
fun PageMeta.endOffset() = limit + offset
