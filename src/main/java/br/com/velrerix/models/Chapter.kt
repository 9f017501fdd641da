package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * A chapter of a book of the Bible: its verses in order (verse 1 first).
 */
class Chapter(
    @JvmField @SerializedName("verses") val verses: List<String>,
)
