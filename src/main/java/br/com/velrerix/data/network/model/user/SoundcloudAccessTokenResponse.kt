/*
 * Gson reads the access_token field of a JSON response into accessToken.
 */
package br.com.velrerix.data.network.model.user

import com.google.gson.annotations.SerializedName

class SoundcloudAccessTokenResponse(
    @SerializedName(value = "access_token") val accessToken: String
)
