package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Adds a member not yet known to the church to a cell, as participant or visitor (status).
 */
data class CellMembershipNewPageRequest(
    @SerializedName("cell")
    val cell: String,
    @SerializedName("member")
    val member: CellMembershipRequest,
    @SerializedName("status")
    val status: String
)
