package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * One pending terms of use, as GET v1/terms_of_use/pending/ lists it.
 */
data class TermsOfUseResponse(
    val id: Long,
    val title: String?,
    @SerializedName("terms_of_use") val termsOfUse: String?,
)
