package br.com.velrerix.models

import com.google.gson.annotations.SerializedName

/**
 * An image sent inside a request body: file is the base64 data URI of the image.
 */
class Photo(
    @SerializedName("name") val name: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("file") val file: String
)
