/*
 * Gson model of a city; every field is nullable, and state comes as a plain string.
 */
package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("state") val state: String?,
)
