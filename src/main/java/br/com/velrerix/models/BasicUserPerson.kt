package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The signed-in person as the backend sends it; more fields come with the screens that read them.
 */
data class BasicUserPerson(
    @SerializedName("id")
    val id: Long,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("onesignal_id")
    val oneSignalId: String? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("member")
    val memberResourceUri: String? = null,
) : Serializable
