package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * One classroom reservation: the classroom and the kid's membership, as resource URIs.
 */
class ReservationRequest(
    @SerializedName("classroom")
    val classroom: String,
    @SerializedName("membership")
    val membership: String,
)
