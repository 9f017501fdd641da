/*
 * Gson decodes one JSON item into this class, binding each property to the key named in its
 * annotation.
 */
package br.com.velrerix.data.network.model.launched_feature

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; image is read from the JSON key image_cover.
 */
data class CyroDexResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("image_cover") val image: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("since_date") val sinceDate: String?,
    @SerializedName("url_redirect") val urlRedirect: String?,
    @SerializedName("resource_uri") val resourceUri: String?
)
