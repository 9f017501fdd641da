/*
 * Gson model of one profile observation; only observation is non-null. ProfilePendencyResponse
 * uses this type for both of its observation fields.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

data class ContestationResponse(
    @SerializedName("member") val member: String?,
    @SerializedName("observation") val observation: String,
    @SerializedName("date") val date: String?,
    @SerializedName("source") val source: String?,
)
