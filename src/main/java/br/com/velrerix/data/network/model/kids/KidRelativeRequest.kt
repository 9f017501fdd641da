/*
 * Gson writes one kid relative as kinship, member and is_main, and KidRequest sends a list of
 * these.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

class KidRelativeRequest(
    @SerializedName("kinship")
    val kinship: String,
    @SerializedName("member")
    val member: String?,
    @SerializedName("is_main")
    val isMain: Boolean?
)
