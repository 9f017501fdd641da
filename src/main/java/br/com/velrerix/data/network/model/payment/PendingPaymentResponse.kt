package br.com.velrerix.data.network.model.payment

import com.google.gson.annotations.SerializedName

/**
 * The app's billing status as the backend sends it, e.g. "show_warning", "logout" or "active".
 */
data class PendingPaymentResponse(
    @SerializedName("app_status")
    val appStatus: String?,
)
