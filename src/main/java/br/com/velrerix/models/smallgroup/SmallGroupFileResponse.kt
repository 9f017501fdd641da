/*
 * Carries a nullable share URL that Gson reads from the JSON key share_url.
 */
package br.com.velrerix.models.smallgroup

import com.google.gson.annotations.SerializedName

data class SmallGroupFileResponse(
    @SerializedName("share_url") val shareUrl: String?
)
