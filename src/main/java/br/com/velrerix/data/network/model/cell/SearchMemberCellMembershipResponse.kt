/*
 * Gson maps a member search result onto this model. Full name and resource URI are declared
 * non-null, while email, cellphone and photo may be null.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

data class SearchMemberCellMembershipResponse(
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("resource_uri")
    val resourceUri: String,
)
