/*
 * Models one ticket info field of an event from JSON. Its question key embeds a full
 * EventTicketInfoFieldQuestionResponse, which in turn embeds its choices, so one Gson parse builds
 * the whole tree.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * Only choice and question are declared nullable; orderId is a plain Int, so a JSON object without
 * order_id parses with orderId 0.
 */
data class EventTicketInfoFieldResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("event")
    val eventUri: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("choice")
    val choice: String?,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("is_required")
    val isRequired: Boolean,
    @SerializedName("question")
    val question: EventTicketInfoFieldQuestionResponse?,
    @SerializedName("order_id")
    val orderId: Int
)
