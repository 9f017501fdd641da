package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeDallatixResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("app_image") val image: String?,
    @SerializedName("has_media") val hasMedia: Boolean?
) : Serializable {
    companion object {
        /**
         * Requested keys for a dallatix item; any key the response omits leaves its nullable
         * property null.
         */
        const val fields = "title,author,app_image,has_media"
    }
}
