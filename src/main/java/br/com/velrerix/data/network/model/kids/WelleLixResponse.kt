package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * The kid's group (wellelix{name}).
 */
class WelleLixResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("name") val name: String?,
)
