/*
 * Models an event category decoded by Gson, mapping snake_case JSON keys such as main_color and
 * on_blacklist onto properties.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable so instances can be written with Java serialization; every field
 * except id and resourceUri is nullable.
 */
data class EventCategoryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("main_color")
    val mainColor: String?,
    @SerializedName("on_blacklist")
    val onBlacklist: Boolean?,
): Serializable
