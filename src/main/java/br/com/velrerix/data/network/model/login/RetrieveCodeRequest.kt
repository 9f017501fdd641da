/*
 * Wraps an email address as the single JSON field email for Gson serialization.
 */
package br.com.velrerix.data.network.model.login

import com.google.gson.annotations.SerializedName

class RetrieveCodeRequest(
    @SerializedName("email")
    val email: String
)
