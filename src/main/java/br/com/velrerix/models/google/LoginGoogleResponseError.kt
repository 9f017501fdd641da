package br.com.velrerix.models.google

import com.google.gson.annotations.SerializedName

/**
 * The error body of a Google sign-in of an unknown account: additional is present when the
 * account can be registered.
 */
data class LoginGoogleResponseError(
    @SerializedName("additional")
    val additional: Any?,
)
