package br.com.velrerix.data.network.model.member

import com.google.gson.annotations.SerializedName

/**
 * Body type of VelreRixApi.getMemberProfile (asked with fields=photo).
 */
class MemberProfileResponse(
    @SerializedName("photo") val photo: String? = null,
)
