/*
 * Holds a member's name, id, photo and resource URI, which Gson fills from JSON keys.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class CellMemberInformationResponse (
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("resource_uri")
    val resourceUri: String,
)
