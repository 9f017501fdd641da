package br.com.velrerix.data.network.model.kids

import br.com.velrerix.models.BasicUserPerson
import com.google.gson.annotations.SerializedName

/**
 * The member behind a relative (member{id,basic_user{photo}}).
 */
class MemberResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("basic_user") val basicUserPerson: BasicUserPerson?,
)
