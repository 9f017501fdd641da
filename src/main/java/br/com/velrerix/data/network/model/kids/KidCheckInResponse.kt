package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * A kid's pending or active check-in (check_in_pending / check_in_active).
 */
class KidCheckInResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("classroom") val classroom: ClassroomResponse?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("reservation_id") val reservationId: Long?,
)
