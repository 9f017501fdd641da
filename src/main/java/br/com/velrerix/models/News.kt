/*
 * Maps a news item with its nested page and categories from the backend JSON. Only the ids are
 * non-null fields; everything else may be absent.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A news item: its page (text, image, link, categories) and the names of the groups it is shared with.
 */
data class News(
    @SerializedName("id")
    val id: Int,
    @SerializedName("page")
    val page: NewsPage,
    @SerializedName("ixra_dor_names")
    val ixraDorNames: List<String>? = null,
)

/**
 * Every field is optional, so a page missing any of them still parses, with nulls.
 */
data class NewsPage(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("summary")
    val summary: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("categories")
    val categories: List<NewsPageCategory>? = null,
)

/**
 * As a data class, two categories are equal only when both id and title match.
 */
data class NewsPageCategory(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String? = null,
)
