package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * PATCH body of v1/basic_user_person/{id}/.
 */
class UpdateBasicUserPersonRequest @JvmOverloads constructor(
    @SerializedName("onesignal_id")
    val oneSignalId: String?,
    @SerializedName("user")
    val user: RegisterBasicUser?,
    @SerializedName("user_type")
    val userType: String?,
    @SerializedName("mobile_phone")
    val mobilePhone: String? = null,
    @SerializedName("wellelix")
    val welleLix: String? = null,
)
