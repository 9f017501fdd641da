/*
 * Models one image of an event decoded by Gson; image is required, while app_image, main_color and
 * thumbnail may be null.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization; the parent event is
 * referenced only by the string in eventUri.
 */
data class EventImageResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("event")
    val eventUri: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("app_image")
    val appImage: String?,
    @SerializedName("main_color")
    val mainColor: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
): Serializable
