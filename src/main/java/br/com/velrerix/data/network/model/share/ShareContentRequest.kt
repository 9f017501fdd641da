/*
 * Gson body for a share request; only section is required, while content id, name and app id may
 * be null.
 */
package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

data class ShareContentRequest(
    @SerializedName("section") val section: String,
    @SerializedName("content_id") val contentId: Int?,
    @SerializedName("content_name") val contentName: String?,
    @SerializedName("app_id") val appId: String?,
)
