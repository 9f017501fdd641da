/*
 * Holds a step warning's text and image strings, mapped by Gson.
 */
package br.com.velrerix.data.network.model.profile

import com.google.gson.annotations.SerializedName

class ProfileStepWarningResponse(
    @SerializedName("text") val text: String,
    @SerializedName("image") val image: String
)
