package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "location" object of an event response; the ticket form reads the person's full address from it.
 */
class Location(
    @SerializedName("full_address")
    val fullAddress: String? = null,
    // Where the event takes place: street and number, and the map coordinates
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("address_number")
    val addressNumber: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
) : Serializable
