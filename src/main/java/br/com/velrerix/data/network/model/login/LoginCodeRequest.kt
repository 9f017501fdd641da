/*
 * Wraps a login code as the single JSON field code for Gson serialization.
 */
package br.com.velrerix.data.network.model.login

import com.google.gson.annotations.SerializedName

class LoginCodeRequest(
    @SerializedName("code")
    val code: String
)
