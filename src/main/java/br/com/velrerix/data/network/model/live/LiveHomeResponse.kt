/*
 * Pairs a channel list with a paged list of transmissions, both decoded together from one JSON
 * body.
 */
package br.com.velrerix.data.network.model.live

import network.pagedlist.PagedListResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LiveHomeResponse(
    @SerializedName("channels") val channels: List<LiveChannelResponse>?,
    @SerializedName("transmissions") val transmissions: PagedListResponse<LiveTransmissionResponse>
) : Serializable
