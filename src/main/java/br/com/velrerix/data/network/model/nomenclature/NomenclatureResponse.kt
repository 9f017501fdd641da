/*
 * Holds one nomenclature entry as Gson reads it from JSON, matching each field by its
 * SerializedName key rather than its Kotlin property name.
 */
package br.com.velrerix.data.network.model.nomenclature

import com.google.gson.annotations.SerializedName

/**
 * Only description is declared nullable here.
 */
data class NomenclatureResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("resource_uri")
    val resourceUri: String,
    @SerializedName("field")
    val field: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("singular")
    val singular: String,
    @SerializedName("plural")
    val plural: String
)
