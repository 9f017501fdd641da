/*
 * Holds one reaction's name and total, which Gson maps from the JSON fields of the same names.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveReactionSummaryResponse(
    @SerializedName("name")
    val name: String,

    @SerializedName("total")
    val total: Int
) : Serializable
