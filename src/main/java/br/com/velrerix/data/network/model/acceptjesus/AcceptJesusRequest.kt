package br.com.velrerix.data.network.model.acceptjesus

import com.google.gson.annotations.SerializedName

/** A person who accepted Jesus during a live transmission; birthday as yyyy-MM-dd. */
data class AcceptJesusRequest(
    @SerializedName("name") val name: String,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("has_whatsapp") val hasWhatsapp: Boolean,
    @SerializedName("email") val email: String,
    @SerializedName("transmission") val transmission: String
)
