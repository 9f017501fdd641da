package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * One kid's check-out: the check-in code and when it was validated.
 */
class CheckoutRequest(
    @SerializedName("code")
    val code: String?,
    @SerializedName("datetime")
    val datetime: String?,
)
