/*
 * Carries a Google ID token with name, phone and notification identifiers, each serialized under
 * its snake_case JSON key.
 */
package br.com.velrerix.models.google

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is declared nullable.
 */
data class RegisterLoginGoogleRequest(
    @SerializedName("id_token")
    val idToken: String?,
    @SerializedName("full_name")
    val name: String?,
    @SerializedName("mobile_phone")
    val mobilePhone: String?,
    @SerializedName("wellelix")
    val welleLix: String?,
    @SerializedName("onesignal_id")
    val oneSignalId: String?
) : Serializable
