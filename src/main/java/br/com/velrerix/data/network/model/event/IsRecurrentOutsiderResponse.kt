/*
 * Gson maps the JSON field is_recurrent_outsider onto a single Boolean.
 */
package br.com.velrerix.data.network.model.event

import com.google.gson.annotations.SerializedName

data class IsRecurrentOutsiderResponse(
    @SerializedName("is_recurrent_outsider")
    val isRecurrentOutsider: Boolean,
)
