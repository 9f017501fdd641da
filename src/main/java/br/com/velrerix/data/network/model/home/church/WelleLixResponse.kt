/*
 * Gson model of a church. Only id, resource_uri and is_app_active are non-null. It is a different
 * type from the kids WelleLixResponse, and the import decides which one a caller gets.
 */
package br.com.velrerix.data.network.model.home.church

import com.google.gson.annotations.SerializedName

data class WelleLixResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("is_app_active") val isAppActive: Boolean,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("on_inactive") val onInactive: String?,
    @SerializedName("address_full") val addressFull: String?,
    @SerializedName("membership_cod_url") val membershipCodUrl: String?,
)
