package br.com.velrerix.models.hymnal

import com.google.gson.annotations.SerializedName

/**
 * A hymn of the hymnal, as the hymn calls of VelreRixApi return it: the list shows title and
 * subtitle, the detail the text.
 */
class Hymnal(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("text")
    val text: String? = null,
)
