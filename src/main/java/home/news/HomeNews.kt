/*
 * Holds one home news entry: an id, a title, an optional image and content link, an ixraDor list
 * of SmallGroup, and an exclusive-content flag.
 */
package home.news

import br.com.velrerix.domain.model.smallgroup.SmallGroup

data class HomeNews(
    val id: Long,
    val title: String,
    val image: String?,
    val contentUrl: String?,
    val ixraDor: List<SmallGroup>,
    val exclusiveContent: Boolean
)
