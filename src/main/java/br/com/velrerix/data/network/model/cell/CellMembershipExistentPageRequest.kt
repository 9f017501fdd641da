package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Adds an existing member, by resource URI, to a cell as participant or visitor (status).
 */
data class CellMembershipExistentPageRequest(
    @SerializedName("cell")
    val cell: String,
    @SerializedName("member")
    val member: String,
    @SerializedName("status")
    val status: String
)
