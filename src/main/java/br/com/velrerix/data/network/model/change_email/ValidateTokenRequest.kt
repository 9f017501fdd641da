/*
 * Gson request body that sends a token string under the JSON key "token".
 */
package br.com.velrerix.data.network.model.change_email

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidateTokenRequest(
    @SerializedName("token")
    val token: String
) : Serializable
