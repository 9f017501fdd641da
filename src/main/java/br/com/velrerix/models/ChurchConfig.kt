/*
 * Holds one flag from the church's settings and exposes it under two names for its two readers.
 */
package br.com.velrerix.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The church's home settings, sent with its subgroup ("config"): "enabled" says whether the home's
 * sections show their loading placeholders while they load. The banners read it as isEnabled and
 * the news as isShouldBeDisplayed().
 */
class ChurchConfig(
    @SerializedName("enabled")
    val isEnabled: Boolean = false,
) : Serializable {
    /**
     * Returns isEnabled unchanged, so it is false whenever the answer lacks "enabled".
     */
    fun isShouldBeDisplayed(): Boolean = isEnabled
}
