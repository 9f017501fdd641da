package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * A kid's relative as the kids endpoints answer it (the detail's relatives{...}).
 */
class GuardianResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("kinship") val kinship: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("cpf") val cpf: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("is_main") val isMainGuardian: Boolean?,
    @SerializedName("member") val member: MemberResponse?,
    @SerializedName("childs") val childs: List<ChildResponse>?,
)
