package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The church's answer to "is a live on now?" (v1/velrerix_channel/is_live/); CheckLiveEventMapper
 * reads hasLive.
 */
data class CheckLiveEventResponse(
    @SerializedName("has_live") val hasLive: Boolean?
) : Serializable
