/*
 * Parses one account deletion reason from JSON, including whether it asks for typed user input.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

/**
 * Unlike its neighbours, this is not a data class.
 */
class DeleteAccountReasonResponse(
    @SerializedName("group")
    val group: String,
    @SerializedName("has_user_input")
    val hasUserInput: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("resource_uri")
    val resourceUri: String
)
