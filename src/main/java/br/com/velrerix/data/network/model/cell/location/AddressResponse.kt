package br.com.velrerix.data.network.model.cell.location

import com.google.gson.annotations.SerializedName

/** The address found for a CEP (postal code). */
data class AddressResponse(
    @SerializedName("address") val address: String?,
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("city_uri") val cityUri: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("state_uri") val stateUri: String?,
    @SerializedName("uf") val uf: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("country_uri") val countryUri: String?,
    @SerializedName("zip_code") val zipCode: String?,
)
