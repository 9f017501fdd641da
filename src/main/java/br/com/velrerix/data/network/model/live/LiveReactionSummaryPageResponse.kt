/*
 * Gson decodes a list of reaction summaries from objects, plus new_transmission, which is null
 * when absent.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LiveReactionSummaryPageResponse(
    @SerializedName("objects") val objects: List<LiveReactionSummaryResponse>,
    @SerializedName("new_transmission") val newTransmission: LiveTransmissionResponse?
) : Serializable
