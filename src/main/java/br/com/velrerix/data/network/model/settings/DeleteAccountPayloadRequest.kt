/*
 * Models the JSON body of an account deletion request, with Gson mapping each property to its
 * annotated key.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null and must be supplied.
 */
data class DeleteAccountPayloadRequest(
    @SerializedName("keep_member_profile")
    val keepMemberProfile: Boolean,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("user_input")
    val userInput: String,
)
