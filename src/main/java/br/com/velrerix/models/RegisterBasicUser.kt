package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * The "user" part of a basic user person request.
 */
class RegisterBasicUser(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
)
