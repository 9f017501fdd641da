/*
 * Gson model of a member document. Every field is non-null in Kotlin; id is a string, and the
 * dates stay as unparsed strings. Gson can still leave missing keys null.
 */
package br.com.velrerix.data.network.model.member_profile

import com.google.gson.annotations.SerializedName

data class DocumentResponse(
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("document_type") val documentType: String,
    @SerializedName("file") val file: String,
    @SerializedName("id") val id: String,
    @SerializedName("member") val member: String,
    @SerializedName("name") val name: String,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("updated_at") val updatedAt: String,
)
