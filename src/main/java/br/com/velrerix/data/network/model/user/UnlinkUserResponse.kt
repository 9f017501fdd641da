/*
 * Gson reads the JSON keys member and response into memberResourceUri and success.
 */
package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

data class UnlinkUserResponse(
    @SerializedName("member") val memberResourceUri: String,
    @SerializedName("response") val success: String
)
