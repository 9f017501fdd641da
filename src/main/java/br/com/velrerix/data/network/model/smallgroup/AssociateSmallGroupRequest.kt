/*
 * Gson body that pairs a basic user with a small group, both identified by resource URI strings.
 */
package br.com.velrerix.data.network.model.smallgroup

import com.google.gson.annotations.SerializedName

class AssociateSmallGroupRequest(
    @SerializedName("basic_user")
    val basicUserResourceUri: String,

    @SerializedName("small_group")
    val smallGroupResourceUri: String
)
