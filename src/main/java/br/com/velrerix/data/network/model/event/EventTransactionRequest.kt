/*
 * Request body for buying tickets to one event, serialized by Gson with the @SerializedName keys
 * as its JSON field names.
 */
package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.payment.PaymentDataRequest

import com.google.gson.annotations.SerializedName

/**
 * Only eventUri and ticketList are non-null; payment data and both coupon fields may be null.
 */
data class EventTransactionRequest(
    @SerializedName("event")
    val eventUri: String,
    @SerializedName("ticket_list")
    val ticketList: List<EventTransactionTicketRequest>,
    @SerializedName("payment_data")
    val paymentData: PaymentDataRequest?,
    @SerializedName("coupon_code")
    val couponCode: String?,
    @SerializedName("coupon_application")
    val couponApplication: String?
)
