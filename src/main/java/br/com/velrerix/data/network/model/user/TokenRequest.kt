/*
 * Gson serializes this single string under the JSON key token.
 */
package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

class TokenRequest(@SerializedName(value = "token") val token: String)
