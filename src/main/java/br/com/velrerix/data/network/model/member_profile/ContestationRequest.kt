/*
 * Gson body of a contestation: a member reference and an observation text, both required.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

data class ContestationRequest(
    @SerializedName("member") val member: String,
    @SerializedName("observation") val observation: String,
)
