/*
 * Carries one news item's title, cover image, content URL and tags for display.
 */
package br.com.velrerix.presentation.news.detail

/**
 * A blank image, or the literal text "null", leaves the cover image hidden.
 */
data class NewsModel(
    val id: Int,
    val title: String,
    val image: String,
    val contentUrl: String,
    val ixraDor: List<Any>?,
)
