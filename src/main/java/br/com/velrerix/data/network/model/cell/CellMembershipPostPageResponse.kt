package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * The membership created by postCellMembership, with the cell it now belongs to.
 */
data class CellMembershipPostPageResponse(
    @SerializedName("cell")
    val cell: CellResponse,
    @SerializedName("status")
    val status: String,
    @SerializedName("resource_uri")
    val resourceUri: String
)
