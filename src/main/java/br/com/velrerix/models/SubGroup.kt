package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The church (subgroup) as the v2/subgroup/ endpoint sends it; saved in the session as is.
 */
class SubGroup(
    @SerializedName("id")
    val id: Long,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("website_url")
    val websiteUrl: String? = null,
) : Serializable
