/*
 * Gson maps these three strings to the JSON keys content_type, file and name.
 */
package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

class BasicUserPhotoRequest(
    @SerializedName("content_type") val contentType: String,
    @SerializedName("file") val file: String,
    @SerializedName("name") val name: String
)
