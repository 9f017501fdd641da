/*
 * Serializable Gson model of a home radio, together with the list of fields to request for it.
 */
package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A radio of the home screen, as HomeResponseMapper.toRadioModel reads it.
 */
data class HomeRadioResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("app_image") val image: String?,
    @SerializedName("url") val url: String?
) : Serializable {
    companion object {
        /**
         * These names must match the SerializedName keys above, so a new property needs its key
         * added here as well.
         */
        const val fields = "id,title,app_image,url"
    }
}
