/*
 * Gson sends this request body as a single boolean under the JSON key get_in_contact.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InitContactWithIndicationRequest(
    @SerializedName("get_in_contact")
    val initIndicationStatus: Boolean
) : Serializable
