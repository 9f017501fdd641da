package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Request to create new kid reservations for the classrooms.
 *
 * @property printerCode The kiosk printer code.
 * @property checkInList A list of kid reservations.
 * */
class CheckInRequest(
    @SerializedName("printer_code")
    val printerCode: String?,
    @SerializedName("list")
    val checkInList: List<CheckRequest>
)
