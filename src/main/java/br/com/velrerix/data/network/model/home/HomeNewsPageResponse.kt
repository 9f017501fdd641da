package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeNewsPageResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("app_image") val image: String?,
    @SerializedName("text_file") val url: String?,
    @SerializedName("main_color") val mainColor: String?
) : Serializable {
    /**
     * Gson fills this from the nested "page" object of a news item.
     */
    companion object {
        /**
         * Keys requested for a page on its own; main_color is not among them, so mainColor stays
         * null when absent.
         */
        const val fields = "title,app_image,text_file"
    }
}
