package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * The guardians to add to a kid, sent as a list under "relatives".
 */
class RelativesRequest(
    @SerializedName("relatives")
    val meList: List<GuardianRequest>,
)
