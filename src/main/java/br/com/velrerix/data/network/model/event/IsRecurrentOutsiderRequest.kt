/*
 * Gson body carrying a single phone number under the JSON key "phone".
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class IsRecurrentOutsiderRequest(
    @SerializedName("phone") val phoneNumber: String
)
