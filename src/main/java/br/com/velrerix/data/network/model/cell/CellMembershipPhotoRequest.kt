package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * The photo of a new member, as CellMembershipPhotoMapper fills it.
 */
data class CellMembershipPhotoRequest(
    @SerializedName("resource_uri")
    val resourceUri: String?,
    @SerializedName("membership")
    val membershipId: String?,
    @SerializedName("image")
    val image: String?
)
