/*
 * Gson response model for a donation result. Only id and method are non-nullable; the digits, pix,
 * status and threeDSecure fields are nullable and may be absent.
 */
package br.com.velrerix.data.network.model.donation

import br.com.velrerix.data.network.model.payment.ThreeDSecureResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "= null" defaults only apply when this class is built from Kotlin code, and threeDSecure has
 * no default, so callers must pass it.
 */
data class DonationResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("digits")
    val digits: String? = null,
    @SerializedName("digits_raw")
    val digitsRaw: String? = null,
    @SerializedName("pix_key")
    val pixKey: String? = null,
    @SerializedName("pix_qr_code")
    val pixQrCode: String? = null,
    @SerializedName("method")
    val method: String,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("three_d_secure")
    val threeDSecure: ThreeDSecureResponse?
) : Serializable
