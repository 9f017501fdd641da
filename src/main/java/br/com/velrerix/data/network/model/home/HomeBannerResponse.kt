package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills this from a banner JSON object by key name; any nullable key the response leaves out
 * stays null.
 */
data class HomeBannerResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("app_image") val image: String?,
    @SerializedName("is_video") val isVideo: Boolean?,
    @SerializedName("redirect_url") val redirectUrl: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("redirect_section") val redirectSection: String?,
    @SerializedName("redirect_object_id") val redirectObjectId: Long?
) : Serializable {
    companion object {
        /**
         * Comma-separated field list to request; names must match the SerializedName keys.
         */
        const val fields = "app_image,is_video,redirect_url,redirect_section,redirect_object_id,url"
    }
}
