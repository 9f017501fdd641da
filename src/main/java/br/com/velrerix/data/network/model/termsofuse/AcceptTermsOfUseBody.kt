package br.com.velrerix.data.network.model.termsofuse

import com.google.gson.annotations.SerializedName

/**
 * The ids of the terms of use the user accepts.
 */
data class AcceptTermsOfUseBody(
    @SerializedName("leitor_terms_agreements") val leitorTermsAgreements: List<Long>,
)
