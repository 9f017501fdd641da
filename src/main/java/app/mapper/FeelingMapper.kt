package app.mapper

import network.pagedlist.MetaResponse2
import network.pagedlist.PagedListResponse2
import paging.Meta2
import paging.PagedList

/**
 * Meta is converted with toFeelingModel; each object goes through the caller's mapper in order.
 */
fun <T, R> PagedListResponse2<T>.toPrayerModel(mapper: (T) -> R): PagedList<R> =
    PagedList(
        meta = meta.toFeelingModel(),
        objects = objects.map { mapper(it) }
    )

fun MetaResponse2.toFeelingModel(): Meta2 = Meta2(
    limit = limit, next = next ?: "", offset = offset, totalCount = totalCount
)
