/*
 * Gson model of one profile type: its group, position, enabled flag, label, name and resource URI,
 * all required in Kotlin.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

data class ProfileTypeResponse(
    @SerializedName("group") val group: String,
    @SerializedName("position") val position: Int,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("label") val label: String,
    @SerializedName("name") val name: String,
    @SerializedName("resource_uri") val resourceUri: String,
)
