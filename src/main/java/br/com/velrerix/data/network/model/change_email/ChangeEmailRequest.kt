/*
 * Gson request body that sends the new email address under the JSON key "email".
 */
package br.com.velrerix.data.network.model.change_email

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChangeEmailRequest(
    @SerializedName("email")
    val email: String
) : Serializable
