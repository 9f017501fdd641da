package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

/** A country of the country list. */
data class CountryResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String?,
    @SerializedName("name_code") val nameCode: String?,
    @SerializedName("resource_uri") val resourceUri: String,
)
