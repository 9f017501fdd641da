package br.com.velrerix.data.network.model.user

import br.com.velrerix.models.RegisterBasicUser
import com.google.gson.annotations.SerializedName

/**
 * PATCH body of v1/basic_user_person/{id}/: a photo and/or the user's registration data; null
 * fields are not sent.
 */
class BasicUserPersonRequest(
    @SerializedName("photo") val photo: BasicUserPhotoRequest?,
    @SerializedName("user") val user: RegisterBasicUser?,
)
