/*
 * Holds one cell material item parsed by Gson, with JSON keys mapped to Kotlin names.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only text and file may be null; start and end stay unparsed strings.
 */
data class CellMaterialResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("text")
    val text: String?,
    @SerializedName("theme")
    val theme: String,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("file")
    val file: CellMaterialFileResponse?,
    @SerializedName("resource_uri")
    val resourceUri: String,
) : Serializable
