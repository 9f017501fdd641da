/*
 * Holds a ticket holder as decoded by Gson, with the JSON "full_name" key read into name.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketUserResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("full_name")
    val name: String?,
    @SerializedName("resource_uri")
    val resourceUri: String?
)
