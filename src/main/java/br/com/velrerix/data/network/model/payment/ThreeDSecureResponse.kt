package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of a 3-D Secure payment check.
 */
data class ThreeDSecureResponse(
    @SerializedName("success")
    val success: Boolean,
) : Serializable
