/*
 * Gson fills this class from a cell JSON object, where only category_display is typed nullable and
 * resource_uri stays as raw text.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellInformationResponse(
    @SerializedName("category_display") val categoryDisplay: String?,
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("resource_uri") val resourceUri: String
)
