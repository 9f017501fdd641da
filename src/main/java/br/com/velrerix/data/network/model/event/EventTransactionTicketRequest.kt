package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

/**
 * One ticket of an event transaction: its ticket type and the buyer's answers to the ticket's
 * additional-info fields.
 */
data class EventTransactionTicketRequest(
    @SerializedName("ticket_type_id")
    val ticketTypeId: Int,
    @SerializedName("info_list")
    val infoList: List<EventTransactionTicketAdditionalInfoRequest>
)
