/*
 * Gson sends this request body as a single status string under the JSON key status.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IncludeMyCellRequest(
    @SerializedName("status")
    val includeStatus: String,
) : Serializable
