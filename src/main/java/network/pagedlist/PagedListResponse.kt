/*
 * Pairs one page of items with its paging metadata.
 */
package network.pagedlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because T is declared out, a page of a subtype can be used as a page of its supertype.
 */
@Serializable
@SerialName("br.com.velrerix.shared.core.network.model.paged_list.PagedListResponse")
data class PagedListResponse<out T>(
    val meta: MetaResponse,
    val objects: List<T>
) : java.io.Serializable
