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
    @SerializedName("authorization")
    val authorization: String? = null,
    @SerializedName("cpf")
    val cpf: String? = null,
    @SerializedName("cnpj")
    val cnpj: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("mobile_phone")
    val mobilePhone: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("resource_uri")
    val resourceUri: String = "",
    @SerializedName("is_valid_facebook_email")
    val isValidFacebookEmail: Boolean? = null,
    @SerializedName("has_facebook_profile")
    val hasFacebookProfile: Boolean? = null,
    @SerializedName("wellelix")
    val welleLix: WelleLix? = null,
    @SerializedName("member")
    val memberResourceUri: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("location")
    val location: Location? = null,
    @SerializedName("is_cell_leader")
    val isCellLeader: Boolean? = null,
    @SerializedName("is_cell_auxiliary")
    val isCellAuxiliary: Boolean? = null,
    @SerializedName("is_shepherd")
    val shepherd: Boolean = false,
    @SerializedName("membership_id")
    val membershipId: String? = null,
    val progress: Float? = null,
    val pendencies: br.com.velrerix.domain.model.member_profile.ProfilePendency? = null,
    // Set once the member confirms the profile (ConfirmProfileFragment; UserRepository.patchWasUserValidated sends it).
    @SerializedName("was_user_validated")
    var wasUserValidated: Boolean? = null,
) : Serializable {
    /** The first name, shown where the full name does not fit. */
    val shortName: String?
        get() = fullName?.substringBefore(' ')

    /** Whether the user has a member record at the church. */
    val member: Boolean
        get() = !memberResourceUri.isNullOrEmpty()
}
