/*
 * Converts paged network responses to PagedList: each item goes through the given mapper, and the
 * metadata numbers become Long, with a null next becoming an empty string.
 */
package app.mapper

import network.pagedlist.MetaResponse as MetaResponse2
import network.pagedlist.PagedListResponse as PagedListResponse2
import c9.PageMeta as Meta2
import c9.PagedList

fun <T, R> PagedListResponse2<T>.toPrayerModel(mapper: (T) -> R): PagedList<R> =
    PagedList(
        meta = meta.toFeelingModel(),
        items = objects.map { mapper(it) }
    )

fun MetaResponse2.toFeelingModel(): Meta2 = Meta2(
    limit = limit.toLong(), next = next ?: "", offset = offset.toLong(), total = totalCount.toLong()
)
