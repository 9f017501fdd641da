package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

/**
 * Represents a kid.
 *
 * @property id The kid identifier.
 * @property fullname The kid full name.
 * @property nickname The kid nickname.
 * @property photo The photo url.
 * @property resourceUri The kid resource uri.
 * */
class ChildResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("full_name")
    val fullname: String?,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("resource_uri")
    val resourceUri: String?
) {
    /**
     * Field list for the response; id, age and resource_uri are left out of it, so those
     * properties stay null when it is used.
     */
    companion object {
        const val fields = "full_name,nickname,photo"
    }
}
