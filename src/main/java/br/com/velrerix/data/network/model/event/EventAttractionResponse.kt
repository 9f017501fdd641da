/*
 * Models one attraction of an event as decoded by Gson, with each property bound to its JSON key
 * through @SerializedName.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The event key arrives as a string and is kept in eventUri rather than as a nested object.
 */
data class EventAttractionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("event")
    val eventUri: String,
)
