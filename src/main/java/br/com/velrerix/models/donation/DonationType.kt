/*
 * Holds a donation type's name, read from "name" and settable after construction.
 */
package br.com.velrerix.models.donation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The "donation_type" of a Donation; its fields come with the screens that read them.
 */
class DonationType : Serializable {
    @SerializedName("name")
    var name: String? = null
}
