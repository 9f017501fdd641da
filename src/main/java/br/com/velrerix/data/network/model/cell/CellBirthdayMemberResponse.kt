/*
 * Gson fills this Serializable class with one birthday entry from snake_case keys, where full_name
 * and photo are typed nullable.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CellBirthdayMemberResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("day") val day: String,
    @SerializedName("photo") val photo: String?,
    @SerializedName("weekday") val weekday: String
) : Serializable
