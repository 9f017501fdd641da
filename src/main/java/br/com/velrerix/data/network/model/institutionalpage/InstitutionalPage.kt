package br.com.velrerix.data.network.model.institutionalpage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An institutional page's content: title, HTML text and cover image. */
data class InstitutionalPage(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("image") val image: String?
) : Serializable
