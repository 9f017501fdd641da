package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * The answer to a check-out: its code.
 */
class CheckoutResponse(
    @SerializedName("code") val code: String?,
)
