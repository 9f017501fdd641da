package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * A new member's data as CellMembershipMapper fills it.
 */
data class CellMembershipRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("has_whatsapp")
    val hasWhatsApp: Boolean?,
    @SerializedName("accepted_jesus")
    val acceptedJesus: Boolean?,
    @SerializedName("membership")
    val membershipUri: String?,
    @SerializedName("photo")
    val photo: CellMembershipPhotoRequest?
)
