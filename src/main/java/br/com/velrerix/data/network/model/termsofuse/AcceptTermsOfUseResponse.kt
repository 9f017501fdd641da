/*
 * Without SerializedName, Gson reads success from the JSON key "success".
 */
package br.com.velrerix.data.network.model.termsofuse

data class AcceptTermsOfUseResponse(val success: Boolean)
