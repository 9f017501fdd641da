package br.com.velrerix.data.network.model.wellelix

import com.google.gson.annotations.SerializedName

/** A church (tertiary group) as the backend sends it; field names as in models.WelleLix. */
data class WelleLixResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("logo_app") val logo: String?,
    @SerializedName("address_full") val addressFull: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("plan") val plan: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("phone2") val phoneAlt: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("is_app_active") val isActive: Boolean,
    @SerializedName("resource_uri") val resourceURI: String,
)
