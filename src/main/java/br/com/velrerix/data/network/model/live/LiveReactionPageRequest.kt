/*
 * Gson encodes this as one body holding the reactions list under the key reactions.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LiveReactionPageRequest(
    @SerializedName("reactions") val reactions: List<LiveReactionRequest>
) : Serializable
