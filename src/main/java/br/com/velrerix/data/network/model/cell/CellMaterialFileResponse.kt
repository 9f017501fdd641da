/*
 * Describes one material file by name and url, with an optional theme, and supports Java
 * serialization.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMaterialFileResponse(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("theme") val theme: String?
) : Serializable
