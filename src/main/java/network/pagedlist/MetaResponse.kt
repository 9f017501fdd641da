/*
 * Holds paging metadata for one page of a list response: limit, offset, total count and an
 * optional next value.
 */
package network.pagedlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key total_count maps to totalCount.
 */
@Serializable
@SerialName("br.com.velrerix.shared.core.network.model.paged_list.MetaResponse")
data class MetaResponse(
    val limit: Int,
    val next: String?,
    val offset: Int,
    @SerialName("total_count") val totalCount: Int
) : java.io.Serializable
