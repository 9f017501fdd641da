package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Body of a new account (v1/basic_user_person/): the fields as RegisterLoginGoogleRequest names
 * them, with the e-mail and password the member signs in with.
 */
class RegisterBasicUserRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("full_name")
    val name: String?,
    @SerializedName("mobile_phone")
    val mobilePhone: String?,
    @SerializedName("wellelix")
    val welleLix: String?,
    @SerializedName("onesignal_id")
    val oneSignalId: String?,
)
