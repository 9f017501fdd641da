package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the forgot-password request: the e-mail to send the reset link to, and the church (app id)
 * the account belongs to.
 */
class ResetPassword(
    @SerializedName("email")
    val email: String,
    @SerializedName("app_id")
    val appId: String?,
)
