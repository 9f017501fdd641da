/*
 * Holds a group record that Gson maps from snake_case JSON keys onto Kotlin properties.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * Callers that omit currency get an empty string.
 */
data class Group(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("resource_uri")
    val resourceUri: String,

    @SerializedName("is_active")
    val isActive: Boolean,

    @SerializedName("currency")
    val currency: String = ""
)
