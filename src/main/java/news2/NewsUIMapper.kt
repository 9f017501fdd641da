/*
 * Maps HomeNews to NewsUI field by field; each null ixraDor name becomes an empty string, so the
 * list keeps its size.
 */
package news2

import home.news.HomeNews

fun HomeNews.toNewsUI(): NewsUI {
    return NewsUI(
        id = id,
        title = title,
        contentUrl = contentUrl,
        image = image,
        ixraDor = ixraDor.map { it.name ?: "" },
        exclusiveContent = exclusiveContent,
    )
}
