/*
 * Maps a trail's JSON fields onto Kotlin properties through Gson's SerializedName keys.
 */
package br.com.velrerix.data.network.model.journey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets instances be Java-serialized, and the app_image key feeds the image property.
 */
data class TrailResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("in_order") val inOrder: Boolean,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("app_image") val image: String?
) : Serializable
