/*
 * Gson model of the transaction nested in EventTicketResponse; only its id is non-null.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class EventTicketTransactionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("method") val method: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("digits") val digits: String?
)
