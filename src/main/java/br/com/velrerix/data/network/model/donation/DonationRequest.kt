/*
 * Gson request body for a donation: a donation type string plus a nested PaymentDataRequest,
 * written under "donation_type" and "payment_data".
 */
package br.com.velrerix.data.network.model.donation

import br.com.velrerix.data.network.model.payment.PaymentDataRequest
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DonationRequest(
    @SerializedName("donation_type")
    val donationType: String,
    @SerializedName("payment_data")
    val paymentData: PaymentDataRequest
) : Serializable
