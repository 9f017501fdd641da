package app.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The member fields the backend nests in an answer as basic_user. */
@Serializable
data class BasicUser(
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("photo") val photo: String? = null,
    @SerialName("cpf") val cpf: String? = null,
)
