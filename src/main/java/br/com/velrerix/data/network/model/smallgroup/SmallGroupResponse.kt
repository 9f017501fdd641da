/*
 * Gson-mapped small group with an id, a name, an optional description and a resource URI, plus a
 * constant list of field names.
 */
package br.com.velrerix.data.network.model.smallgroup

import com.google.gson.annotations.SerializedName

data class SmallGroupResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("resource_uri") val resourceUri: String
) {
    companion object {
        /**
         * Lists only name and description, not id or resource_uri, and matches the braces part of
         * SmallGroupMembershipResponse.fields.
         */
        const val fields = "name,description"
    }
}
