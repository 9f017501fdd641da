/*
 * Carries one reaction type and a time string, sent as created_at.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LiveReactionRequest(
    @SerializedName("reaction_type") val reactionType: String,
    @SerializedName("created_at") val date: String
) : Serializable
