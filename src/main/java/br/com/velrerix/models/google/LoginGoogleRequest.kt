/*
 * Carries a Google ID token, serialized under the id_token key.
 */
package br.com.velrerix.models.google

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginGoogleRequest(
    @SerializedName("id_token")
    val idToken: String?
) : Serializable
