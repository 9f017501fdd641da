/*
 * Gson maps a live transmission's JSON into this Serializable model, renaming snake_case keys such
 * as is_live_now and small_groups_names. Only id and name are declared non-nullable, and every
 * other field is nullable.
 */
package br.com.velrerix.data.network.model.live

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * As a data class, it gets equals, hashCode and copy from all eleven constructor properties, so
 * instances compare by value.
 */
data class LiveTransmissionResponse(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("start")
    val start: String?,

    @SerializedName("end")
    val end: String?,

    @SerializedName("is_live_now")
    val isLive: Boolean?,

    @SerializedName("url_live")
    val urlLive: String?,

    @SerializedName("small_groups_names")
    val ixraDorNames: List<String>?,

    @SerializedName("hide_accept_jesus_button")
    val hideAcceptJesusButton: Boolean?,

    @SerializedName("hide_donation_button")
    val hideDonationButton: Boolean?,

    @SerializedName("hide_prayer_request_button")
    val hidePrayerRequestButton: Boolean?
) : Serializable
