package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of a 3-D Secure payment check.
 */
data class ThreeDSecureResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("publishable_key")
    val publishableKey: String? = null,
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("client_secret")
    val clientSecret: String? = null,
) : Serializable
