package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * One entry of a kid's classroom history: its check-in and its check-out.
 */
class ClassroomHistoryResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("check_in") val checkIn: KidCheckInDatetimeResponse?,
    @SerializedName("check_out") val checkOut: KidCheckInDatetimeResponse?,
)
