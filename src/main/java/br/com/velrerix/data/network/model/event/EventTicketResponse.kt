package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * One ticket as the ticket and transaction lists give it; currency is copied from its transaction when missing.
 */
data class EventTicketResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("short_code") val shortCode: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("currency") var currency: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("method") val method: String?,
    @SerializedName("Nome Completo") val fullName: String?,
    @SerializedName("owner") val owner: EventTicketUserResponse?,
    @SerializedName("ticket_type") val ticketType: EventTicketTypeResponse?,
    @SerializedName("event") val ticketEvent: EventResponse?,
    @SerializedName("transaction") val transaction: EventTicketTransactionResponse?,
    @SerializedName("additional_infos") val additionalInfos: List<EventTicketBuyerInfoResponse>?
)
