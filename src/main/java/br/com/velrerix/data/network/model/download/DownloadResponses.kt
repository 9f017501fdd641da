/*
 * Gson models for the downloads area. A folder content response bundles the page meta, one page of
 * DownloadResponse items and the sub-folders as DownloadFolderResponse objects. Each download
 * carries its categories and, when subscription-limited, SubscriptionPlan objects deserialized
 * straight into the domain type. Most fields are nullable, so readers must handle missing values.
 */
package br.com.velrerix.data.network.model.download

import br.com.velrerix.domain.model.subscription.SubscriptionPlan
import com.google.gson.annotations.SerializedName
import network.pagedlist.MetaResponse

/** One downloadable file as the API sends it; a subscription-limited one names the plans that unlock it. */
data class DownloadResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("file") val file: String?,
    @SerializedName("download_type") val downloadType: String?,
    @SerializedName("categories") val categories: List<DownloadCategoryResponse>?,
    @SerializedName("exclusive_content") val isExclusiveContent: Boolean?,
    @SerializedName("subscription_limited") val isSubscriptionLimited: Boolean?,
    @SerializedName("subscriptions") val subscriptions: List<SubscriptionPlan>?,
)

/**
 * Unlike the download fields, id and title are non-null Kotlin types, though Gson reflection can
 * still leave them null when the JSON omits them.
 */
data class DownloadCategoryResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
)

/**
 * Only id is non-null. The JSON key numchild maps to numChild, and app_image is kept separate from
 * image.
 */
data class DownloadFolderResponse(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("depth") val depth: Int?,
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String?,
    @SerializedName("app_image") val appImage: String?,
    @SerializedName("numchild") val numChild: Int?,
    @SerializedName("path") val path: String?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("total_items") val totalItems: Int?,
    @SerializedName("updated_at") val updatedAt: String?,
)

/** A folder (or the home): one page of its downloads and its sub-folders. */
data class DownloadFolderContentResponse(
    @SerializedName("meta") val meta: MetaResponse,
    @SerializedName("downloads") val downloads: List<DownloadResponse>?,
    @SerializedName("folders") val folders: List<DownloadFolderResponse>?,
)
