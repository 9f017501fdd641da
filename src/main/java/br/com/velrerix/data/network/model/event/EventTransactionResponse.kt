package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import com.google.gson.annotations.SerializedName

/**
 * One ticket purchase of the signed-in user, with its payment and tickets.
 */
data class EventTransactionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("method") val method: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("digits") val digits: String?,
    @SerializedName("digits_raw") val digitsRaw: String?,
    @SerializedName("pix_key") val pixKey: String?,
    @SerializedName("pix_qr_code") val pixQrCode: String?,
    @SerializedName("value") val price: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("event") val event: EventResponse?,
    @SerializedName("tickets") val tickets: List<EventTicketResponse>?,
    @SerializedName("three_d_secure") val threeDSecureResponse: ThreeDSecureResponse?
)
