/*
 * Models one cell member or visitor from JSON, with Gson filling each property from its snake_case
 * key. Being Serializable lets the meeting lists that hold these members be serialized along with
 * them.
 */
package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CellMemberResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("membership_id")
    val membershipId: Long?,
    @SerializedName("full_name")
    val name: String,
    @SerializedName("cellphone")
    val cellphone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("has_whatsapp")
    val hasWhatsApp: Boolean = false,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("membership_uri")
    val membershipUri: String?,
    @SerializedName("accepted_jesus")
    val acceptedJesus: Boolean?,
    @SerializedName("consecutive_absent_reunions")
    val consecutiveAbsentReunions: Int?
) : Serializable
