/*
 * Gson model of an info-field file answer: a required resource URI and token, plus a file or
 * image, either of which may be null.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketInfoFieldFileResponse(
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("file") val file: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("token") val token: String
)
