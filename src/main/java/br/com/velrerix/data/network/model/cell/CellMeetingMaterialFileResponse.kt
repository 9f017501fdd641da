/*
 * Gson model of a cell meeting material file.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so any of them may be missing from the response.
 */
data class CellMeetingMaterialFileResponse(
    @SerializedName("filename")
    val name: String?,
    @SerializedName("file_url")
    val url: String?,
    @SerializedName("theme")
    val theme: String?,
    @SerializedName("resource_uri")
    val resourceUri: String?
) : Serializable
