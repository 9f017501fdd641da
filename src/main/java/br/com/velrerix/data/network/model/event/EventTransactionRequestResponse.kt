package br.com.velrerix.data.network.model.event

import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import com.google.gson.annotations.SerializedName

/**
 * The answer to a ticket purchase: the new transaction and how to pay it.
 */
data class EventTransactionRequestResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("method") val method: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("digits") val digits: String?,
    @SerializedName("digits_raw") val digitsRaw: String?,
    @SerializedName("pix_key") val pixKey: String?,
    @SerializedName("pix_qr_code") val pixQrCode: String?,
    @SerializedName("three_d_secure") val threeDSecureResponse: ThreeDSecureResponse?
)
