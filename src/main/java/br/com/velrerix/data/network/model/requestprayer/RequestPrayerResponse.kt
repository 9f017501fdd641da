/*
 * Parses the JSON response to a prayer request, keeping only its numeric id.
 */
package br.com.velrerix.data.network.model.requestprayer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestPrayerResponse(
    @SerializedName("id")
    val id: Long,
) : Serializable
