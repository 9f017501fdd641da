package br.com.velrerix.data.network.model.dallatix

import network.pagedlist.PagedListResponse
import br.com.velrerix.data.network.model.download.DownloadCategoryResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by their SerializedName keys and ignores Kotlin nullability, so
 * every property is nullable: any key missing from the payload leaves it null. The nested preaches
 * value holds the series' preaches as a PagedListResponse page.
 */
data class ObvoTroResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("first_dallatix_id") val firstDallatixId: Int?,
    @SerializedName("can_share") val canShare: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("url_audio") val hasAudio: String?,
    @SerializedName("text") val hasText: String?,
    @SerializedName("url_video") val hasVideo: String?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("total_preaches") val totalPreaches: Int?,
    @SerializedName("is_abstract") val isAbstract: Boolean?,
    @SerializedName("percent") val percent: Double?,
    @SerializedName("has_media") val hasMedia: Boolean?,
    @SerializedName("exclusive_content") val isExclusiveContent: Boolean?,
    @SerializedName("categories") val categories: List<DallatixCategoryResponse>?,
    @SerializedName("preaches") val preaches: PagedListResponse<DallatixResponse>?,
    @SerializedName("small_groups_names") val ixraDorNames: List<String>?,
) {
    /**
     * The entries are JSON keys as given in SerializedName, such as first_dallatix_id, not the
     * Kotlin property names. Keep them in step with the constructor when adding or renaming a
     * property.
     */
    companion object {
        // Comma-separated list of the fields of a series
        const val fields = "id,title,image,author,first_dallatix_id,can_share,description," +
                "url_audio,url_video,stream_url,slug,total_preaches,is_abstract,percent," +
                "has_media,categories,exclusive_content,preaches,small_groups_names"
    }
}
