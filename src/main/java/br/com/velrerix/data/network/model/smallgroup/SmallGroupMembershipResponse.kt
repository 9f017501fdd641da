/*
 * Gson-mapped membership record that ties an approval flag to a nested small group, with its own
 * id and resource URI.
 */
package br.com.velrerix.data.network.model.smallgroup

import com.google.gson.annotations.SerializedName

data class SmallGroupMembershipResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("approved") val approved: Boolean,
    @SerializedName("small_group") val smallGroup: SmallGroupResponse,
    @SerializedName("resource_uri") val resourceUri: String
) {
    companion object {
        /**
         * Lists approved plus the nested small group's name and description, the same pair that
         * SmallGroupResponse.fields names.
         */
        const val fields = "approved,small_group{name,description}"
    }
}
