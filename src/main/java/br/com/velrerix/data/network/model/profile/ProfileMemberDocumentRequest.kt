/*
 * Gson writes this as the JSON body of the member document POST and PATCH calls, with the file as
 * a nested object.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

/** A member document to store: its type, the member's resource URI and the file as a data URI. */
class ProfileMemberDocumentRequest(
    @SerializedName("document_type") val documentType: String,
    @SerializedName("member") val member: String,
    @SerializedName("file") val file: File,
) {
    /**
     * The outer file key holds this object, and its own file key carries the content string.
     */
    class File(
        @SerializedName("name") val name: String,
        @SerializedName("content_type") val contentType: String,
        @SerializedName("file") val file: String,
    )
}
