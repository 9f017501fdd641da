package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * The answer to a check-in: its code and whether the kids were checked in at once.
 */
class CheckInResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("automatic_check_in") val automaticCheckIn: Boolean?,
)
