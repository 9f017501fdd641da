/*
 * Gson sends this request body as a status string and a justification string, to close an
 * indication contact.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CloseIndicationContactRequest(
    @SerializedName("status")
    val indicationStatus: String,
    @SerializedName("justification")
    val indicationJustification: String
) : Serializable
