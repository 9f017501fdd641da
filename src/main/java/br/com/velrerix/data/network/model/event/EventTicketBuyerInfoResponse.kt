package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * One answer a buyer gave to a ticket's info field.
 */
data class EventTicketBuyerInfoResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("field") val fieldUri: String,
    @SerializedName("field_name") val fieldName: String,
    @SerializedName("file") val file: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("info") val info: String?,
    @SerializedName("option") val option: EventTicketInfoFieldQuestionChoiceResponse?,
    @SerializedName("resource_uri") val resourceUri: String
)
