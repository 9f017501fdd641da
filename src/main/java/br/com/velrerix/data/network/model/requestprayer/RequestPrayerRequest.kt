/*
 * Models the JSON body of a prayer request, which Gson maps to the snake_case keys annotated on
 * each property.
 */
package br.com.velrerix.data.network.model.requestprayer

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only description, requestType and isAnonymous are non-null; the other five fields may be left
 * null.
 */
data class RequestPrayerRequest(
    @SerializedName("full_name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobile_phone")
    val cellphone: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("request_type")
    val requestType: String,
    @SerializedName("has_whatsapp")
    val hasWhatsapp: Boolean?,
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean,
    @SerializedName("wellelix")
    val wellelix: String?,
) : Serializable
