/*
 * Gson model of a profile's review state: a required status, an optional admin observation, and
 * nullable lists of observations and refused field names.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

data class ProfilePendencyResponse(
    @SerializedName("admin_observation") val adminObservation: ContestationResponse?,
    @SerializedName("observations") val observations: List<ContestationResponse>?,
    @SerializedName("refused_fields") val refusedFields: List<String>?,
    @SerializedName("status") val status: String,
)
