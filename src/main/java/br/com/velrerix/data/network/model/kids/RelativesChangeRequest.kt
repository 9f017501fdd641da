package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * The guardians (member resource URIs) a kid's relatives change applies to, and whether it makes
 * them the main guardian.
 */
class RelativesChangeRequest(
    @SerializedName("relatives")
    val memberList: List<String?>,
    @SerializedName("is_main")
    val mainGuardian: Boolean?,
)
