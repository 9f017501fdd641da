/*
 * Gson-mapped reply to a share request, carrying the required share URL and section plus an
 * optional content id and name.
 */
package br.com.velrerix.data.network.model.share

import com.google.gson.annotations.SerializedName

data class ShareContentResponse(
    @SerializedName("content_id") val contentId: Int?,
    @SerializedName("share_url") val shareUrl: String,
    @SerializedName("section") val section: String,
    @SerializedName("notValidField") val subgroup: String?,
    @SerializedName("content_name") val contentName: String?,
)
