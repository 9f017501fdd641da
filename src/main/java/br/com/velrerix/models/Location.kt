package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "location" object of an event response; the ticket form reads the person's full address from it.
 */
class Location(
    @SerializedName("full_address")
    val fullAddress: String? = null,
) : Serializable
