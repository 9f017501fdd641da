package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeLiveResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?
) : Serializable {
    companion object {
        /**
         * Requested keys for a live item; they match every SerializedName key here.
         */
        const val fields = "id,name,url"
    }
}
