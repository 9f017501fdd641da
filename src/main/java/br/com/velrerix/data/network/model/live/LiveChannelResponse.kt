/*
 * Describes one channel as Gson decodes it from JSON, and implements Serializable so the object
 * can go through Java serialization.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only id and resourceUri are non-null; ongoingTransmission nests another decoded object, and
 * ixraDorNames is filled from the JSON key small_groups_names.
 */
data class LiveChannelResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("is_live") val isLive: Boolean?,
    @SerializedName("stream_url") val streamUrl: String?,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("ongoing_transmission") val ongoingTransmission: LiveTransmissionResponse?,
    @SerializedName("small_groups_names") val ixraDorNames: List<String>?,
    @SerializedName("can_share") val canShare: Boolean?
) : Serializable
