/*
 * Gson fills this class with the single nullable url key.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellFinderDetailResponse(
    @SerializedName("url") val url: String?
)
