package br.com.velrerix.data.network.model.wellelix

import com.google.gson.annotations.SerializedName

/** One church of a search page. */
data class WelleLixSearchResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("address_full") val address: String?,
    @SerializedName("is_app_active") val isActive: Boolean,
    @SerializedName("resource_uri") val resourceURI: String,
)
