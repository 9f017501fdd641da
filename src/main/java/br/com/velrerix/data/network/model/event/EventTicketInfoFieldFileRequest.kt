package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * A file or image answer to a ticket info field, sent before the purchase.
 */
data class EventTicketInfoFieldFileRequest(
    @SerializedName("name") val name: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("file") val file: String,
    @SerializedName("event") val event: String
)
