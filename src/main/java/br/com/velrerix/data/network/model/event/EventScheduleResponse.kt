/*
 * Models one scheduled slot of an event decoded by Gson, with every field declared non-null.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * The start, end and event_date values stay as raw strings, and no date or time parsing is done
 * here.
 */
data class EventScheduleResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("start")
    val start: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("event_date")
    val eventDate: String,
    @SerializedName("event")
    val eventUri: String
)
