package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * The church's kids module settings.
 */
class KidsConfigResponse(
    @SerializedName("printer_status")
    val printerStatus: Boolean?,
    @SerializedName("check_in_check_out_authorized_children")
    val checkInCheckoutAuthorizedChildren: Boolean?,
    @SerializedName("is_reservation_enabled")
    val isReservationEnabled: Boolean?,
)
