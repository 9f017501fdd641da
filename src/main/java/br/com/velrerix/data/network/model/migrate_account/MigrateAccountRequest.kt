package br.com.velrerix.data.network.model.migrate_account

import com.google.gson.annotations.SerializedName

/**
 * Body of the account migration calls: a new password with the e-mailed token, a new e-mail to
 * verify, or a Google id token; fields not used by a call stay null.
 */
data class MigrateAccountRequest(
    @SerializedName("password") val password: String? = null,
    @SerializedName("confirm_password") val confirmPassword: String? = null,
    @SerializedName("cpf") val cpf: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("verify_email") val verifyEmail: Boolean? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("provider_id") val providerId: String? = null
)
