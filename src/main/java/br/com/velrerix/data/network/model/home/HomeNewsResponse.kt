package br.com.velrerix.data.network.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeNewsResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("page") val page: HomeNewsPageResponse,
    @SerializedName("exclusive_content") val exclusiveContent: Boolean?,
    @SerializedName("small_groups_names") val ixraDorNames: List<String>?
) : Serializable {
    companion object {
        /**
         * Braces name the sub-fields requested for the nested page; keep them aligned with
         * HomeNewsPageResponse.
         */
        const val fields = "exclusive_content,small_groups_names,page{title,app_image,text_file}"
    }
}
