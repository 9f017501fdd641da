package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Request to remove kid reservations for the classrooms.
 *
 * @property idList A list of reservation ids.
 * */
class CancelKidReservationRequest(
    @SerializedName("id_list")
    val idList: List<Long>
)
