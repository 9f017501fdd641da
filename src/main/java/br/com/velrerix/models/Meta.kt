/*
 * Reads a list response's paging block and works out whether another page exists and where it
 * starts; for example, offset 20 with limit 10 gives 30.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Paging block of a list response: the page's limit and offset, the address of the next page
 * (null on the last one) and the total count.
 */
class Meta(
    @SerializedName("limit")
    var limit: Long = 0,
    @SerializedName("next")
    var next: String? = null,
    @SerializedName("offset")
    var offset: Long = 0,
    @SerializedName("total_count")
    val totalCount: Long = 0,
) {
    /**
     * Decided by next alone; totalCount, limit and offset are not consulted.
     */
    fun hasNext(): Boolean = next != null

    /** Offset of the page after this one. */
    fun getNextOffset(): Long = offset + limit
}
