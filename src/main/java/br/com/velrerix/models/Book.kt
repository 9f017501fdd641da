package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A book of the Bible as the bible download gives it: its abbreviation (the key it is stored
 * under), its name and its chapters.
 */
class Book(
    @JvmField @SerializedName("abbrev") val abbrev: String,
    @JvmField @SerializedName("book") val book: String,
    @JvmField @SerializedName("chapters") val chapters: List<Chapter>,
) {
    /** The chapter at [index] (counted from 0), or null when the book has no such chapter. */
    fun getChapter(index: Int): Chapter? = chapters.getOrNull(index)
}
